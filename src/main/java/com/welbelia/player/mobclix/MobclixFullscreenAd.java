/*
 * Runs as its own full-screen, title-less activity that requests a Mobclix full-screen ad. A
 * loading spinner stays up until the ad appears. onCreate builds the ad view and a spinner overlay
 * placed in a corner chosen by GameState.gameOrientation. onStart shows the spinner and starts the
 * request. The listener callbacks then hide the spinner, and on dismissal or failure they close
 * the activity. Spinner changes go through a Handler made in onCreate, so they run on the UI
 * thread.
 */
package com.welbelia.player.mobclix;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.welbelia.common.GameState;
import com.welbelia.player.GSMetrics;
import com.welbelia.player.R;
import com.mobclix.android.sdk.MobclixFullScreenAdView;
import com.mobclix.android.sdk.MobclixFullScreenAdViewListener;

public class MobclixFullscreenAd extends Activity implements MobclixFullScreenAdViewListener{
	
	private static String TAG = "MobclixFullscreenAdvertisingView";
	private static final String PROVIDER = "mobclix";
	private MobclixFullScreenAdView fsAdView;
	protected ProgressBar _loadingIndicator;
	protected Handler _loadingIndicatorHandler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before content is added, and content is added below
		// through addContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
	
		fsAdView = new MobclixFullScreenAdView(this);
		fsAdView.addMobclixAdViewListener(this);
		
		_loadingIndicator = new ProgressBar(this);
		_loadingIndicator.setIndeterminate(true);
		_loadingIndicator.setIndeterminateDrawable(this.getResources().getDrawable(R.drawable.progress_indeterminate));
		_loadingIndicator.setVisibility(View.VISIBLE);
		RelativeLayout liLayout = new RelativeLayout(this);
		liLayout.addView(_loadingIndicator, getLoadingIndicatorParams());
		addContentView(liLayout, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		// Created in onCreate on the UI thread, so runnables posted by showLoadingIndicator and
		// hideLoadingIndicator run on that thread whichever thread calls them.
		_loadingIndicatorHandler = new Handler();
	}

	@Override
	public void onStart(){
		super.onStart();
		// Runs on every start of the activity, so each start shows the spinner again and issues a
		// new ad request.
		showLoadingIndicator();
		fsAdView.requestAndDisplayAd();
	}
	
	public void showLoadingIndicator(){
		if(_loadingIndicator != null){
			_loadingIndicatorHandler.post(new Runnable(){

				@Override
				public void run() {
					_loadingIndicator.setVisibility(View.VISIBLE);
				}
				
			});
		}
	}
	
	public void hideLoadingIndicator(){
		if(_loadingIndicator != null){
			_loadingIndicatorHandler.post(new Runnable(){

				@Override
				public void run() {
					_loadingIndicator.setVisibility(View.GONE);
				}
				
			});
		}
	}
	
	private RelativeLayout.LayoutParams getLoadingIndicatorParams(){
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		Log.v(TAG, "Loading indicator params: " + GameState.gameOrientation);
		// Orientation 0 puts the spinner bottom-left, 1 top-right, 2 bottom-right and 3 top-left.
		// Any other value adds no rule, so RelativeLayout leaves it at the top-left.
		switch(GameState.gameOrientation){
		
			case 0:
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
				break;
			case 1:
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
				break;
			case 2:
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
				break;
			case 3:
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
				break;
		}
		
		return params;
	}

	
/****************************************
 * Mobclix delegate methods.
 * Should be removed if not using Mobclix.
 */	
	@Override
	public String keywords() {
		return "demo,mobclix";
	}

	@Override
	public String query() {
		return "query";
	}

	@Override
	public void onDismissAd(MobclixFullScreenAdView adview) {
		Log.v(TAG, "MobclixFullScreenAdView dismissed.");
		hideLoadingIndicator();
		finish();
	}

	@Override
	public void onFailedLoad(MobclixFullScreenAdView adview, int errorCode) {
		Log.v(TAG, "MobclixFullScreenAdView failed to load with error code: " + errorCode);
		GSMetrics.trackAdLoadFailed(PROVIDER);
		hideLoadingIndicator();
		finish();
		
	}

	@Override
	public void onFinishLoad(MobclixFullScreenAdView adview) {
		Log.v(TAG, "MobclixFullScreenAdView loaded.");
	}

	@Override
	public void onPresentAd(MobclixFullScreenAdView adview) {
		Log.v(TAG, "MobclixFullScreenAdView presented.");
		GSMetrics.trackAdShown(PROVIDER);
		hideLoadingIndicator();
	}
}
