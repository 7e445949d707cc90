// Stand-in for the Vungle SDK's listener, an ad service not rebuilt.
package com.vungle.publisher;

public interface EventListener {
	void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);

	void onAdUnavailable(String reason);

	void onAdStart();

	void onAdPlayableChanged(boolean isAdPlayable);

	void onAdEnd(boolean wasCallToActionClicked);
}
