/*
 * Keeps at most one banner overlay at a time. Callers set the activity and a BannerAdProvider.
 * showBanner then attaches the provider's view over the activity content, and hideBanner has the
 * provider clean up and detaches the view. Both steps run on the UI thread and share mBannerView,
 * which is non-null only while a banner is attached.
 */
package com.welbelia.common.plugins;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class BannerAdManager {

	private Activity mActivity;
	private RelativeLayout mBannerView;
	private BannerAdProvider mBannerAdProvider;
	/**
	 * Created eagerly when the class loads, and the private constructor stops any other instance
	 * being made.
	 */
	private static BannerAdManager mInstance = new BannerAdManager();
	
	
	private BannerAdManager(){
		
	}
	
	public static BannerAdManager getInstance(){
		return mInstance;
	}
	
	/**
	 * Must be called before showBanner or hideBanner, since both post their work through this
	 * activity.
	 */
	public void setCurrentActivity(Activity activity){
		mActivity = activity;
	}
	
	public void setBannerAdProvider(BannerAdProvider adProvider){
		mBannerAdProvider = adProvider;
	}
	
	public void showBanner(final int adFormat){
		
		// Formats outside 0..3, and calls made before a provider is set, are ignored without any
		// error.
		if(mBannerAdProvider != null && adFormat >= 0 && adFormat <= 3){
			// Views may only be built and attached on the UI thread, which also checks for a shown
			// banner, so that calls queued from other threads see each other's work.
			mActivity.runOnUiThread(new Runnable(){

				@Override
				public void run() {
						if(mBannerView != null){
							return;
						}
						mBannerView = new RelativeLayout(mActivity);
						RelativeLayout.LayoutParams bannerViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
						mBannerView.setLayoutParams(bannerViewParams);
						
						RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
						// Formats 0 and 2 sit at the top of the screen, and 1 and 3 fall through
						// to the bottom.
						if(adFormat == 2 || adFormat == 0){
							bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
						}else{
							bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
						}
						
						//getBanner() should return a View.
						mBannerView.addView(mBannerAdProvider.getBanner(adFormat, mActivity), bannerParams);
						
						mActivity.addContentView(mBannerView, bannerViewParams);
					}
			});
		}

	}
	
	/**
	 * Does nothing if no banner is attached. Otherwise the provider cleans up first, then the
	 * overlay is removed and the field cleared, so the next showBanner builds a fresh banner.
	 */
	public void hideBanner(){
		mActivity.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				if(mBannerView == null){
					return;
				}
				
				mBannerAdProvider.cleanupBanner();
				
				ViewGroup parent = (ViewGroup)mBannerView.getParent();
				parent.removeView(mBannerView);
				mBannerView = null;
			}
			
		});
	}
}
