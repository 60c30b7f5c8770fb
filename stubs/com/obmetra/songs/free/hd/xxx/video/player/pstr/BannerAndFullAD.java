package com.obmetra.songs.free.hd.xxx.video.player.pstr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the full-screen ad service: it loads and shows no ad, but reports the real
 * connection state that the screens branch on.
 */
public class BannerAndFullAD {
	public static void loadFullAD(Context context) {
	}

	public static void showLoadedFullAD(Context context) {
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
