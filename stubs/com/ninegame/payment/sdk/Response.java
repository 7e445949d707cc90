// Stand-in for the payment SDK's answer, not the real service: its type is 100 (initialised) or 101 (paid).
package com.ninegame.payment.sdk;

public class Response {
	private final int mType;

	public Response(int type) {
		mType = type;
	}

	public int getType() {
		return mType;
	}

	public void setMessage(String message) {
	}
}
