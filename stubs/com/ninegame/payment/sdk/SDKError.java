// Stand-in for the payment SDK's error, not the real service: its message is the type of the request that failed.
package com.ninegame.payment.sdk;

public class SDKError extends Exception {
	private final int mCode;

	public SDKError(int code, String message) {
		super(message);
		mCode = code;
	}

	public int getCode() {
		return mCode;
	}
}
