// Stand-in for the Mobclix SDK: callbacks of a banner ad view.
package com.mobclix.android.sdk;

public interface MobclixAdViewListener {

	void onSuccessfulLoad(MobclixAdView view);

	void onFailedLoad(MobclixAdView view, int errorCode);

	void onAdClick(MobclixAdView adView);

	void onCustomAdTouchThrough(MobclixAdView adView, String response);

	boolean onOpenAllocationLoad(MobclixAdView adView, int openAllocationCode);

	String keywords();

	String query();
}
