/*
 * Robolectric tests of the BannerAdManager singleton, which PlayerActivity wires to the Mobclix
 * stub provider. Each test shows banners by format, idles the main looper so queued work runs,
 * then inspects the activity's content view, where every banner sits inside a container the
 * manager adds. GSMetrics log lines count banners that reported a load. The @After hide stops one
 * test's banner from leaking into the next through the shared singleton.
 */
package com.welbelia.common.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mobclix.android.sdk.MobclixIABRectangleMAdView;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;
import com.welbelia.player.PlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {

	private BannerAdManager mManager = BannerAdManager.getInstance();
	private ViewGroup mContent = Robolectric.setupActivity(PlayerActivity.class).findViewById(android.R.id.content);

	@After
	public void hide(){
		mManager.hideBanner();
	}

	private View show(int adFormat){
		mManager.showBanner(adFormat);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		// Returns the banner itself, one level down inside the container, or null when no
		// container was added.
		return mContent.getChildCount() == 0 ? null : ((ViewGroup)mContent.getChildAt(0)).getChildAt(0);
	}

	private int shownCount(){
		return ShadowLog.getLogsForTag("GSMetrics").size();
	}

	@Test
	public void showPlacesOneBannerByFormat(){
		// The out-of-range formats -1 and 4 add no view at all.
		assertEquals(null, show(-1));
		assertEquals(null, show(4));

		View banner = show(1);
		assertTrue(banner instanceof MobclixMMABannerXLAdView);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams)banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		// The stub reports a load once attached, which gives exactly one Ad shown line.
		assertEquals(1, shownCount());

		// A second show, even with another format, keeps the first banner and adds no second
		// container.
		show(2);
		assertEquals(1, mContent.getChildCount());
		assertEquals(banner, ((ViewGroup)mContent.getChildAt(0)).getChildAt(0));
	}

	@Test
	public void hideRemovesAndPausesTheBanner(){
		ViewGroup container = (ViewGroup)show(0).getParent();
		mManager.hideBanner();
		assertEquals(0, mContent.getChildCount());

		// A paused ad view reports no load when it is attached again.
		mContent.addView(container);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shownCount());
		mContent.removeView(container);

		View box = show(2);
		assertTrue(box instanceof MobclixIABRectangleMAdView);
		// Format 2 gives a rectangle aligned to the top, unlike format 1's bottom banner.
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams)box.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
	}

	/**
	 * Runs the calls on a new thread and waits for it, then idles the main looper so everything
	 * they queued runs in order.
	 */
	private void fromOtherThread(Runnable calls) throws InterruptedException{
		Thread thread = new Thread(calls);
		thread.start();
		thread.join();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void callsQueuedFromAnotherThreadSeeEachOther() throws InterruptedException{
		// Two shows give one banner, two hides leave none, and a show followed by a hide leaves
		// none, so each queued call sees the state the previous one left.
		fromOtherThread(() -> { mManager.showBanner(1); mManager.showBanner(1); });
		assertEquals(1, mContent.getChildCount());
		fromOtherThread(() -> { mManager.hideBanner(); mManager.hideBanner(); });
		assertEquals(0, mContent.getChildCount());
		fromOtherThread(() -> { mManager.showBanner(1); mManager.hideBanner(); });
		assertEquals(0, mContent.getChildCount());
	}
}
