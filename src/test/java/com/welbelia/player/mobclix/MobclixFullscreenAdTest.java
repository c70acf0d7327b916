package com.welbelia.player.mobclix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.welbelia.common.GameState;
import com.welbelia.player.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts MobclixFullscreenAd as a Robolectric activity with a chosen GameState.gameOrientation,
 * then checks its window flags, its spinner's drawable, corner and visibility, and what it logs to
 * GSMetrics. The stub full-screen view reports loaded and then presented as soon as an ad is
 * requested, so right after setup the spinner is already hidden and an Ad shown line exists.
 * Failure and dismissal are driven by calling the listener methods directly with a null view.
 */
@RunWith(RobolectricTestRunner.class)
public class MobclixFullscreenAdTest {

	@After
	public void resetOrientation(){
		// gameOrientation is a static shared by every test, so it is put back to 0 after each one.
		GameState.gameOrientation = 0;
	}

	private MobclixFullscreenAd start(int orientation){
		GameState.gameOrientation = orientation;
		// setup runs the activity through create and resume, so the ad has been requested before
		// any assert.
		return Robolectric.buildActivity(MobclixFullscreenAd.class, new Intent(RuntimeEnvironment.getApplication(), MobclixFullscreenAd.class)).setup().get();
	}

	private int rule(MobclixFullscreenAd ad, int verb){
		// Reads one rule of the spinner's RelativeLayout params: RelativeLayout.TRUE when the rule
		// is set, 0 when it is not.
		return ((RelativeLayout.LayoutParams)ad._loadingIndicator.getLayoutParams()).getRules()[verb];
	}

	@Test
	public void showsFullScreenWithSpinnerUntilPresented(){
		MobclixFullscreenAd ad = start(1);
		assertTrue(ad.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((ad.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(R.drawable.progress_indeterminate, Shadows.shadowOf(ad._loadingIndicator.getIndeterminateDrawable()).getCreatedFromResId());
		// Orientation 1 puts the spinner in the top right corner.
		assertEquals(RelativeLayout.TRUE, rule(ad, RelativeLayout.ALIGN_PARENT_RIGHT));
		assertEquals(RelativeLayout.TRUE, rule(ad, RelativeLayout.ALIGN_PARENT_TOP));
		assertEquals(View.GONE, ad._loadingIndicator.getVisibility());
		assertEquals("Ad shown: mobclix", MobclixBannerAdProviderTest.lastMetric());

		ad = start(0);
		// Orientation 0 puts it in the bottom left corner instead.
		assertEquals(RelativeLayout.TRUE, rule(ad, RelativeLayout.ALIGN_PARENT_LEFT));
		assertEquals(RelativeLayout.TRUE, rule(ad, RelativeLayout.ALIGN_PARENT_BOTTOM));
	}

	@Test
	public void failedLoadAndDismissalFinish(){
		MobclixFullscreenAd ad = start(0);
		// A failed load finishes the activity and logs the failure; the handler accepts a null
		// view.
		ad.onFailedLoad(null, 3);
		assertTrue(ad.isFinishing());
		assertEquals("Ad load failed: mobclix", MobclixBannerAdProviderTest.lastMetric());

		ad = start(0);
		// Dismissal finishes a fresh activity as well.
		ad.onDismissAd(null);
		assertTrue(ad.isFinishing());
	}
}
