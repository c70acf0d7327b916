/*
 * Stateless static helpers: each writes one verbose log line tagged GSMetrics, a fixed phrase
 * followed by the provider name.
 */
package com.welbelia.player;

import android.util.Log;

/**
 * Records ad events for the provider named. There is no metrics server, so each event is one
 * line on Android's log.
 */
public class GSMetrics {

	/**
	 * The tests find events by this tag, so changing it breaks them.
	 */
	private static String TAG = "GSMetrics";

	public static void trackAdShown(String provider){
		Log.v(TAG, "Ad shown: " + provider);
	}

	public static void trackAdLoadFailed(String provider){
		Log.v(TAG, "Ad load failed: " + provider);
	}

	public static void trackAdClicked(String provider){
		Log.v(TAG, "Ad clicked: " + provider);
	}
}
