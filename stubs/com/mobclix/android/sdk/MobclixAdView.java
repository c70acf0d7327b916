// Stand-in for the Mobclix SDK, which no registry serves: there is no ad server, so it shows no
// ad content; once attached to a window and not paused, it tells its listeners that it loaded.
package com.mobclix.android.sdk;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public class MobclixAdView extends View {

	private ArrayList<MobclixAdViewListener> mListeners = new ArrayList<MobclixAdViewListener>();
	private boolean mPaused;

	public MobclixAdView(Activity activity) {
		super(activity);
	}

	public void addMobclixAdViewListener(MobclixAdViewListener listener) {
		mListeners.add(listener);
	}

	public void pause() {
		mPaused = true;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!mPaused) {
			for (MobclixAdViewListener listener : mListeners) {
				listener.onSuccessfulLoad(this);
			}
		}
	}
}
