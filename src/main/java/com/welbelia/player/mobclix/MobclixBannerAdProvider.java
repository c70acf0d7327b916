/*
 * Supplies Mobclix ad views to the banner manager and listens to their events. getBanner makes a
 * view sized for the requested format and registers this object as that view's listener. The
 * callbacks record metrics through GSMetrics and show or hide the view as loads succeed or fail.
 * Only the most recently created view is kept, and cleanupBanner acts on it.
 */
package com.welbelia.player.mobclix;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.welbelia.common.plugins.BannerAdProvider;
import com.welbelia.player.GSMetrics;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixIABRectangleMAdView;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

public class MobclixBannerAdProvider extends BannerAdProvider implements MobclixAdViewListener{

	private static String TAG = "MobclixBannerAdvertisingView";
	private static final String PROVIDER = "mobclix";
	private MobclixAdView mAdView;
	
	@Override
	public View getBanner(int adFormat, Activity currentActivity){
		
		// Formats 0 and 1 get the MMA banner XL view, and 2 and 3 get the IAB rectangle, matching
		// the 0..3 range BannerAdManager passes in.
		switch(adFormat){
			
			case 0: //banner, top
			case 1: //banner, bottom
				mAdView = new MobclixMMABannerXLAdView(currentActivity);
				break;
			case 2: //box, top
			case 3: //box, bottom
				mAdView = new MobclixIABRectangleMAdView(currentActivity);
				break;
		}

		mAdView.addMobclixAdViewListener(this);
		
		return mAdView;
	}

	/**
	 * Pauses only the view held in mAdView, which is the one from the latest getBanner call.
	 */
	@Override
	public void cleanupBanner() {
		
		//Should clear out ref to current activity if using one
		//Should clean up any refs to the view that was returned
		mAdView.pause();
	}

/****************************************
 * Mobclix delegate methods.
 * Should be removed if not using Mobclix.
 */

	@Override
	public void onSuccessfulLoad(MobclixAdView view) {
		GSMetrics.trackAdShown(PROVIDER);
		Log.v(TAG, "MobclixBannerAdView presented.");
		// Making the view visible on success undoes the GONE that an earlier failed load may have
		// set.
		view.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailedLoad(MobclixAdView view, int errorCode) {
		GSMetrics.trackAdLoadFailed(PROVIDER);
		Log.v(TAG, "MobclixBannerAdView failed to load with error code: " + errorCode);
		// GONE takes the failed view out of the layout, so it leaves no empty space in the
		// overlay.
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAdClick(MobclixAdView adView) {
		GSMetrics.trackAdClicked(PROVIDER);
		Log.v(TAG, "Ad clicked!");
	}

	@Override
	public void onCustomAdTouchThrough(MobclixAdView adView, String response) {
    	Log.v(TAG, "The custom ad responded with '" + response + "' when touched!");
	}

	/**
	 * Logs the code and returns false for every allocation code.
	 */
	@Override
	public boolean onOpenAllocationLoad(MobclixAdView adView, int openAllocationCode) {
		Log.v(TAG, "The ad request returned open allocation code: " + openAllocationCode);
		return false;
	}

	/**
	 * Fixed keyword and query strings handed to the SDK through the listener interface.
	 */
	@Override
	public String keywords() {
		return "demo,mobclix";
	}

	@Override
	public String query() {
		return "query";
	}
}
