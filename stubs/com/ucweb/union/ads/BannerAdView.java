// Stand-in for the union ads SDK's banner, an ad service not rebuilt: a view whose load fills, posted to the
// main looper as a load over the network would be.
package com.ucweb.union.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BannerAdView extends View implements UnionAd {
	private AdListener mListener;

	public BannerAdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> mListener.onAdLoaded(this));
	}
}
