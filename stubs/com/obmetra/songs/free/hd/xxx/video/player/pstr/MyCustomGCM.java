package com.obmetra.songs.free.hd.xxx.video.player.pstr;

import android.content.Context;

/**
 * Stand-in for push message registration: it registers nothing.
 */
public class MyCustomGCM {
	public static void myGCM(Context context, String appId, String appName) {
	}
}
