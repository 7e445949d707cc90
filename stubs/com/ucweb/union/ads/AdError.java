// Stand-in for the union ads SDK's error, an ad service not rebuilt.
package com.ucweb.union.ads;

public class AdError {
}
