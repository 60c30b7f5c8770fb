package com.obmetra.songs.free.hd.xxx.video.player.pstr;

import android.app.Activity;

/**
 * Stand-in for the cross-promotion screen shown on leaving the app: an empty screen.
 */
public class MoreApps extends Activity {
}
