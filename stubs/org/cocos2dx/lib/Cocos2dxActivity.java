// Stand-in for the Cocos2d-x engine's activity, not rebuilt: the game's view from onCreateView(), and a GL queue.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class Cocos2dxActivity extends Activity {
	private final Handler mGLQueue = new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	// queued, as the engine's GL thread would take it; never run at once
	public void runOnGLThread(Runnable runnable) {
		mGLQueue.post(runnable);
	}
}
