/*
 * Robolectric tests for VideosList opened on the Camera album. The list should show only that
 * album's videos, ordered by title, with their formatted durations, and a tap should launch Play
 * on the tapped file. One Movies video sits among the three Camera ones so that the filtering is
 * exercised.
 */
package com.obmetra.songs.free.hd.xxx.video.player.pstr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideosListTest {
	private VideosList videos;

	@Before
	public void openCameraAlbum() {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		// The titles b, a and c run in a different order from the display names, which tells
		// sorting by title apart from sorting by name. The video clip3 has a NULL duration.
		SplashTest.addVideo("Camera", "b", "clip1.mp4", 125000, "/sdcard/DCIM/clip1.mp4");
		SplashTest.addVideo("Movies", "a", "film.mp4", 5000, "/sdcard/Movies/film.mp4");
		SplashTest.addVideo("Camera", "a", "clip2.mp4", 61000, "/sdcard/DCIM/clip2.mp4");
		SplashTest.addVideo("Camera", "c", "clip3.mp4", null, "/sdcard/DCIM/clip3.mp4");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosList.class).putExtra("albumfilename", "Camera");
		videos = Robolectric.buildActivity(VideosList.class, intent).setup().get();
	}

	@Test
	public void listsAlbumVideosByTitleWithDuration() {
		ListView list = videos.findViewById(R.id.PhoneVideoList);
		String[] rows = new String[list.getAdapter().getCount()];
		for (int i = 0; i < rows.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows[i] = ((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.duration)).getText();
		}
		// Each row shows the display name, and ordering by title (a, b, c) gives clip2, clip1,
		// clip3. The durations 61000 ms and 125000 ms show as 1:01 and 2:05, and the NULL duration
		// shows as 0:00.
		assertArrayEquals(new String[] { "clip2.mp4 1:01", "clip1.mp4 2:05", "clip3.mp4 0:00" }, rows);
	}

	@Test
	public void tapPlaysThatVideo() {
		ListView list = videos.findViewById(R.id.PhoneVideoList);
		// Position 1 is clip1, whose title is b. The intent carries clip1's path as its data and 1
		// as its position extra. Play is then built from that same intent, and its video view must
		// hold that URI in the started state.
		list.performItemClick(null, 1, 1);
		Intent started = shadowOf(videos).getNextStartedActivity();
		assertEquals(Play.class.getName(), started.getComponent().getClassName());
		assertEquals("/sdcard/DCIM/clip1.mp4", started.getDataString());
		assertEquals(1, started.getIntExtra("position", -1));

		Play play = Robolectric.buildActivity(Play.class, started).setup().get();
		ViewGroup content = play.findViewById(android.R.id.content);
		ShadowVideoView video = shadowOf((VideoView) content.getChildAt(0));
		assertEquals("/sdcard/DCIM/clip1.mp4", video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void backFinishes() {
		videos.onBackPressed();
		assertTrue(videos.isFinishing());
	}
}
