/*
 * Declares two abstract methods and nothing else; cleanupBanner takes no arguments, so a subclass
 * must keep any banner it has to clean up.
 */
package com.welbelia.common.plugins;

import android.app.Activity;
import android.view.View;

/**
 * An ad network's side of BannerAdManager: builds the banner view for a format and cleans it up
 * when the banner is hidden.
 */
public abstract class BannerAdProvider {

	public abstract View getBanner(int adFormat, Activity currentActivity);

	public abstract void cleanupBanner();
}
