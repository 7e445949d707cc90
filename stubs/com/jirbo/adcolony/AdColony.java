// Stand-in for the AdColony SDK, an ad service not rebuilt: it keeps the zones configured.
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdColony {
	static final Set<String> sZones = new HashSet<String>();

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		sZones.addAll(Arrays.asList(zoneIds));
	}
}
