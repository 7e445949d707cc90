// Stand-in for the Vungle SDK, an ad service not rebuilt: after init an ad is playable, and it plays once,
// watched to its end by no one.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {
	private static final VunglePub sInstance = new VunglePub();
	private EventListener[] mListeners = {};
	private boolean mPlayable = false;

	public static VunglePub getInstance() {
		return sInstance;
	}

	public void init(Context context, String appId) {
		mPlayable = true;
	}

	public void setEventListeners(EventListener... listeners) {
		mListeners = listeners;
	}

	public boolean isAdPlayable() {
		return mPlayable;
	}

	public void playAd() {
		mPlayable = false;
		for (EventListener listener : mListeners) {
			listener.onAdStart();
			listener.onVideoView(true, 0, 0);
			listener.onAdEnd(false);
		}
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
