// Stand-in for the payment SDK's product, not the real service.
package com.ninegame.payment.sdk;

public class Product {
	private final String mId;
	private final String mName;

	public Product(String id, String name) {
		mId = id;
		mName = name;
	}

	public String getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}
}
