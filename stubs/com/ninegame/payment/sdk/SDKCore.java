// Stand-in for the payment SDK, a billing service not rebuilt: it answers unpaid, and only a test's own
// call to setPaid makes it answer paid. Each pay goes to android.util.Log, tag SDKCore.
package com.ninegame.payment.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SDKCore {
	private static final List<Product> sProducts = new ArrayList<Product>();
	private static boolean sPaid = false;

	public static void initSDK(Activity activity, Intent intent, SDKCallbackListener listener) throws SDKError {
		listener.onSuccessful(0, new Response(100));
	}

	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) throws SDKError {
		Log.i("SDKCore", "pay " + intent.getStringExtra("product_id") + (sPaid ? " paid" : " unpaid"));
		if (sPaid) {
			listener.onSuccessful(0, new Response(101));
		} else {
			listener.onErrorResponse(new SDKError(0, "101"));
		}
	}

	public static List<Product> getProductList() {
		return sProducts;
	}

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}
}
