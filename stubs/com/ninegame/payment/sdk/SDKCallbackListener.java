// Stand-in for the payment SDK's listener, not the real service.
package com.ninegame.payment.sdk;

public interface SDKCallbackListener {
	void onSuccessful(int flag, Response response);

	void onErrorResponse(SDKError errorInfo);
}
