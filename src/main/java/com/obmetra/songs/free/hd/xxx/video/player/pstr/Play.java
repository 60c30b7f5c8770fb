/*
 * Shows a full-screen video view with playback controls and starts playing the URI carried as the
 * launching intent's data.
 */
package com.obmetra.songs.free.hd.xxx.video.player.pstr;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video whose path is the intent's data.
 */
public class Play extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		VideoView video = new VideoView(this);
		setContentView(video);
		video.setMediaController(new MediaController(this));
		// In the tests this data is a plain file path such as /sdcard/DCIM/clip1.mp4, taken from
		// the intent VideosList builds on a tap.
		video.setVideoURI(getIntent().getData());
		video.start();
	}
}
