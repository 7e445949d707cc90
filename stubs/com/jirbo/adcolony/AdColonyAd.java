// Stand-in for the AdColony SDK's ad, an ad service not rebuilt: it tells whether its attempt showed the ad.
package com.jirbo.adcolony;

public class AdColonyAd {
	boolean mShown = false;

	public boolean shown() {
		return mShown;
	}
}
