// Stand-in for the union ads SDK's listener, an ad service not rebuilt.
package com.ucweb.union.ads;

public interface AdListener {
	void onAdShowed(UnionAd ad);

	void onAdLoaded(UnionAd ad);

	void onAdError(UnionAd ad, AdError error);

	void onAdClosed(UnionAd ad);

	void onAdClicked(UnionAd ad);
}
