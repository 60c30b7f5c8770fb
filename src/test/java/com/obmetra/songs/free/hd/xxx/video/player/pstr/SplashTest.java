/*
 * Robolectric tests that launch Splash from the app's launcher intent and check its ad slot, back
 * behaviour, storage permission flow and album list. Each test fills the in-memory
 * MediaStoreProvider through addVideo and then drives the activity through an ActivityController.
 * Pausing and resuming is what makes Splash read the store again. Albums are read back by
 * rendering each adapter row and taking the text of its text view.
 */
package com.obmetra.songs.free.hd.xxx.video.player.pstr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * A new provider, and so a new empty table, is registered before each test, so the rows a test
	 * inserts are seen only by that test.
	 */
	@Before
	public void registerMediaStore() {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
	}

	/**
	 * Inserts one row through the application's content resolver at the external video URI, which
	 * the registered provider stores. The keys match the provider's columns, and a null album or
	 * duration is stored as SQL NULL. It is static and package-private so VideosListTest can reuse
	 * it.
	 */
	static void addVideo(String album, String title, String name, Integer duration, String path) {
		ContentValues values = new ContentValues();
		values.put("album", album);
		values.put("title", title);
		values.put("_display_name", name);
		values.put("duration", duration);
		values.put("_data", path);
		RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
	}

	/**
	 * Resolving the launcher intent first makes a test fail if Splash is not the launcher
	 * activity. setup() then runs create, start and resume.
	 */
	private ActivityController<Splash> launch() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Splash.class, launch).setup();
	}

	/**
	 * Each row is built fresh with a null convert view, and the strings come back in adapter
	 * order.
	 */
	private String[] albums(Splash splash) {
		ListView list = splash.findViewById(R.id.PhoneVideo);
		String[] rows = new String[list.getAdapter().getCount()];
		for (int i = 0; i < rows.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows[i] = String.valueOf(((TextView) row.findViewById(R.id.text)).getText());
		}
		return rows;
	}

	@Test
	public void startsFromLauncherWithAdSlotWhenOnline() {
		Splash splash = launch().get();
		assertNotNull(splash.findViewById(R.id.ll));
		assertEquals(View.VISIBLE, splash.findViewById(R.id.fl_adplaceholder).getVisibility());
	}

	@Test
	public void offlineHidesAdSlotAndGivesListTheScreen() {
		// With no active network the connection check reports offline, so Splash hides the ad slot
		// and widens main_ll.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Splash splash = launch().get();
		assertEquals(View.GONE, splash.findViewById(R.id.fl_adplaceholder).getVisibility());
		// A delta of 0 demands a weight of exactly 100.
		assertEquals(100f, ((LinearLayout.LayoutParams) splash.findViewById(R.id.main_ll).getLayoutParams()).weight, 0f);
	}

	@Test
	public void backFinishesAndOpensMoreApps() {
		Splash splash = launch().get();
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		assertEquals(MoreApps.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Without the permission, setup asks for READ_EXTERNAL_STORAGE and leaves the list without an
	 * adapter. Once the permission is granted, a pause and resume is enough for the album to
	 * appear, with no new launch.
	 */
	@Test
	public void asksForStorageAndListsAlbumsOnceGranted() {
		addVideo("Camera", "a", "a.mp4", 1000, "/sdcard/a.mp4");
		ActivityController<Splash> controller = launch();
		Splash splash = controller.get();
		assertArrayEquals(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
				shadowOf(splash).getLastRequestedPermission().requestedPermissions);
		assertNull(((ListView) splash.findViewById(R.id.PhoneVideo)).getAdapter());

		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		controller.pause().resume();
		assertArrayEquals(new String[] { "Camera" }, albums(splash));
	}

	/**
	 * Three rows in two albums give two entries, with Camera listed before Movies although Movies
	 * was inserted first, so the albums are unique and sorted. An album added after launch appears
	 * in its sorted place after a resume.
	 */
	@Test
	public void listsEachAlbumOnceSortedAndRefreshesOnResume() {
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		addVideo("Movies", "m", "m.mp4", 1000, "/sdcard/m.mp4");
		addVideo("Camera", "a", "a.mp4", 1000, "/sdcard/a.mp4");
		addVideo("Camera", "b", "b.mp4", 1000, "/sdcard/b.mp4");
		ActivityController<Splash> controller = launch();
		assertArrayEquals(new String[] { "Camera", "Movies" }, albums(controller.get()));

		addVideo("Downloads", "d", "d.mp4", 1000, "/sdcard/d.mp4");
		controller.pause().resume();
		assertArrayEquals(new String[] { "Camera", "Downloads", "Movies" }, albums(controller.get()));
	}

	/**
	 * The row with a NULL album takes position 0, and tapping it starts nothing. Position 1 is
	 * Camera, which starts VideosList with the album name in the albumfilename extra.
	 */
	@Test
	public void tapOpensAlbumAndNullAlbumOpensNothing() {
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		addVideo(null, "n", "n.mp4", 1000, "/sdcard/n.mp4");
		addVideo("Camera", "a", "a.mp4", 1000, "/sdcard/a.mp4");
		Splash splash = launch().get();
		ListView list = splash.findViewById(R.id.PhoneVideo);

		list.performItemClick(null, 0, 0);
		assertNull(shadowOf(splash).getNextStartedActivity());

		list.performItemClick(null, 1, 1);
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(VideosList.class.getName(), started.getComponent().getClassName());
		assertEquals("Camera", started.getStringExtra("albumfilename"));
	}
}
