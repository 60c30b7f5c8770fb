package com.obmetra.songs.free.hd.xxx.video.player.pstr;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the native ad service: it loads no ad.
 */
public class NativeAdvance {
	public static void sInitializeNativeSDK(Context context) {
	}

	public static void sRefreshAd(boolean requestNewAd, boolean showAd, Activity activity, String placement) {
	}
}
