// Stand-in for the Flurry analytics SDK, not the real service: each call goes to android.util.Log, tag FlurryAgent.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void init(Context context, String apiKey) {
		Log.i(TAG, "init " + apiKey);
	}

	public static void logEvent(String eventId) {
		Log.i(TAG, eventId);
	}
}
