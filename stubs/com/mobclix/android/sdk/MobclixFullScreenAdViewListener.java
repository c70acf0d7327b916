// Stand-in for the Mobclix SDK: callbacks of a full-screen ad.
package com.mobclix.android.sdk;

public interface MobclixFullScreenAdViewListener {

	String keywords();

	String query();

	void onDismissAd(MobclixFullScreenAdView adview);

	void onFailedLoad(MobclixFullScreenAdView adview, int errorCode);

	void onFinishLoad(MobclixFullScreenAdView adview);

	void onPresentAd(MobclixFullScreenAdView adview);
}
