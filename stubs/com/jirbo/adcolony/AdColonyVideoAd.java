// Stand-in for the AdColony SDK's video ad, an ad service not rebuilt: ready once its zone is configured,
// it plays once, with no one to watch it.
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd {
	private final String mZoneId;
	private AdColonyAdListener mListener;
	private boolean mPlayed = false;

	public AdColonyVideoAd(String zoneId) {
		mZoneId = zoneId;
	}

	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		mListener = listener;
		return this;
	}

	public boolean isReady() {
		return !mPlayed && AdColony.sZones.contains(mZoneId);
	}

	// an ad not ready ends its attempt unshown
	public void show() {
		mShown = isReady();
		mPlayed = true;
		if (mShown) {
			mListener.onAdColonyAdStarted(this);
		}
		mListener.onAdColonyAdAttemptFinished(this);
	}
}
