/*
 * Calls the provider's listener methods directly on the view it built, then checks the view's
 * visibility and the newest GSMetrics line, which names the provider as mobclix.
 */
package com.welbelia.player.mobclix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.util.List;

import com.mobclix.android.sdk.MobclixAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MobclixBannerAdProviderTest {

	static String lastMetric(){
		// Takes the newest line with the GSMetrics tag and throws if none was logged;
		// MobclixFullscreenAdTest reuses it.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GSMetrics");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void callbacksSetVisibilityAndReportToMetrics(){
		MobclixBannerAdProvider provider = new MobclixBannerAdProvider();
		// The view is never attached to a window, so the stub sends no load of its own and only
		// the calls below change it.
		MobclixAdView view = (MobclixAdView)provider.getBanner(0, Robolectric.setupActivity(Activity.class));

		provider.onFailedLoad(view, 3);
		assertEquals(View.GONE, view.getVisibility());
		assertEquals("Ad load failed: mobclix", lastMetric());

		provider.onSuccessfulLoad(view);
		assertEquals(View.VISIBLE, view.getVisibility());
		assertEquals("Ad shown: mobclix", lastMetric());

		provider.onAdClick(view);
		assertEquals("Ad clicked: mobclix", lastMetric());
	}
}
