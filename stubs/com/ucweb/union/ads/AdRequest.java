// Stand-in for the union ads SDK's request, an ad service not rebuilt: it names the publisher slot.
package com.ucweb.union.ads;

public class AdRequest {
	final String mPub;

	private AdRequest(String pub) {
		mPub = pub;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		private String mPub;

		public Builder pub(String pub) {
			mPub = pub;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(mPub);
		}
	}
}
