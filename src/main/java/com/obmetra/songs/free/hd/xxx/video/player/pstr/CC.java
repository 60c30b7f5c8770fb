package com.obmetra.songs.free.hd.xxx.video.player.pstr;

/**
 * State shared between the app's screens.
 */
public class CC {
	/** Set by MarshmallowPermission exactly when the storage permission is held, so Splash loads its list on resume. */
	public static boolean checkInOnResume;
}
