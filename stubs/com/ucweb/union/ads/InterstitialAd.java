// Stand-in for the union ads SDK's interstitial, an ad service not rebuilt: a load fills, posted to the main
// looper as a load over the network would be; show shows and, with no one to watch it, closes.
package com.ucweb.union.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements UnionAd {
	private AdListener mListener;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> mListener.onAdLoaded(this));
	}

	public void show() {
		mListener.onAdShowed(this);
		mListener.onAdClosed(this);
	}
}
