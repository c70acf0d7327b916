// Stand-in for the Mobclix SDK, which no registry serves: there is no ad server, so a request
// shows no ad content; it tells its listeners that the ad loaded, then that it is presented.
package com.mobclix.android.sdk;

import android.app.Activity;

import java.util.ArrayList;

public class MobclixFullScreenAdView {

	private ArrayList<MobclixFullScreenAdViewListener> mListeners = new ArrayList<MobclixFullScreenAdViewListener>();

	public MobclixFullScreenAdView(Activity activity) {
	}

	public void addMobclixAdViewListener(MobclixFullScreenAdViewListener listener) {
		mListeners.add(listener);
	}

	public void requestAndDisplayAd() {
		for (MobclixFullScreenAdViewListener listener : mListeners) {
			listener.onFinishLoad(this);
			listener.onPresentAd(this);
		}
	}
}
