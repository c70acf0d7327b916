package com.welbelia.common;

/**
 * State of the running game that the plug-ins read. The game sets it.
 */
public class GameState {

	// 0 to 3; MobclixFullscreenAd picks its spinner's corner from it.
	public static int gameOrientation;
}
