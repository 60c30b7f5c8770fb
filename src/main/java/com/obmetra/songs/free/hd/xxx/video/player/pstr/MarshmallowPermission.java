package com.obmetra.songs.free.hd.xxx.video.player.pstr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission requests.
 */
public class MarshmallowPermission {
	/**
	 * Records in CC.checkInOnResume whether external storage may be read, and asks the user for it
	 * from the activity when not.
	 */
	public static void readExternalStoragePermission(Activity activity, Context context) {
		CC.checkInOnResume = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED;
		if (!CC.checkInOnResume) {
			ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
		}
	}
}
