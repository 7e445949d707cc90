// Stand-in for the union ads SDK's ad type, an ad service not rebuilt.
package com.ucweb.union.ads;

public interface UnionAd {
}
