// Stand-in for the Mobclix SDK's rectangle-size ad view.
package com.mobclix.android.sdk;

import android.app.Activity;

public class MobclixIABRectangleMAdView extends MobclixAdView {

	public MobclixIABRectangleMAdView(Activity activity) {
		super(activity);
	}
}
