// Stand-in for the Crasheye crash-report SDK, not the real service: each call goes to android.util.Log, tag Crasheye.
package com.xsj.crasheye;

import android.content.Context;
import android.util.Log;

public class Crasheye {
	private static final String TAG = "Crasheye";

	public static void init(Context context, String appKey) {
		Log.i(TAG, "init " + appKey);
	}

	public static void setLogging(int lines, String filter) {
		Log.i(TAG, "setLogging " + lines + " " + filter);
	}

	public static void setChannelID(String channelID) {
		Log.i(TAG, "setChannelID " + channelID);
	}
}
