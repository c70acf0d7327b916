/*
 * Calls no setContentView, so BannerAdManagerTest finds banners directly under this activity's
 * android.R.id.content view.
 */
package com.welbelia.player;

import android.app.Activity;
import android.os.Bundle;

import com.welbelia.common.plugins.BannerAdManager;
import com.welbelia.player.mobclix.MobclixBannerAdProvider;

/**
 * The player's launcher. It hands itself and the Mobclix provider to BannerAdManager, so that
 * the game's showBanner and hideBanner calls work on this screen.
 */
public class PlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BannerAdManager.getInstance().setCurrentActivity(this);
		// A new provider instance is made on each onCreate.
		BannerAdManager.getInstance().setBannerAdProvider(new MobclixBannerAdProvider());
	}
}
