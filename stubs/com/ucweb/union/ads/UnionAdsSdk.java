// Stand-in for the union ads SDK, an ad service not rebuilt.
package com.ucweb.union.ads;

import android.content.Context;
import android.util.Log;

public class UnionAdsSdk {
	public static void start(Context context) {
		Log.i("UnionAdsSdk", "start");
	}
}
