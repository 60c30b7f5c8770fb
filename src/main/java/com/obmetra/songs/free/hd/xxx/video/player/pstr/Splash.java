/*
 * Lists the device's video albums and opens a video list for the one tapped. onResume asks for
 * storage read permission. When the static flag checkInOnResume on CC is set, it then queries
 * MediaStore for distinct album names into albumcursor and attaches a new AlbumAdapter. The
 * adapter and the click listener both read that cursor by row position, and count gives the list
 * size. A tap sends the album name to VideosList. onCreate shows or hides a native ad slot
 * depending on network access, and Back finishes this screen, then starts MoreApps.
 */
package com.obmetra.songs.free.hd.xxx.video.player.pstr;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.NativeExpressAdView;

public class Splash extends AppCompatActivity {
	/**
	 * Holds one row per distinct album; AlbumAdapter and the click listener read it by position,
	 * each reload replaces it, and onDestroy closes the last one.
	 */
	private Cursor albumcursor;
	private int album_column_index;
    NativeExpressAdView adView;

	/**
	 * Row count of albumcursor at the last reload; AlbumAdapter reports it as its size, so it must
	 * be set before the adapter is attached.
	 */
	int count;
	/**
	 * Sent unchanged as the "album" extra to VideosList; nothing here changes it from 1.
	 */
	int album = 1 ;
	Handler second;
	FrameLayout sNativeAdvanceLayoutForPlaylist;
	LinearLayout main_ll;
	ListView albumlist ;
	LinearLayout ll ;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_folder);
	    
	    ll = findViewById(R.id.ll);
		main_ll = findViewById(R.id.main_ll);

	    overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
		MyCustomGCM.myGCM(this,  "3ss3DVP" , "3D Video Player (Demo Apps)" );
		BannerAndFullAD.loadFullAD(getApplicationContext());
		sNativeAdvanceLayoutForPlaylist =  findViewById(R.id.fl_adplaceholder);
		// The ad placeholder may be absent from the layout, and then the whole ad setup is
		// skipped.
		if(sNativeAdvanceLayoutForPlaylist  !=  null) {
			try {
                // With a network the slot is shown and a native ad is requested under the
                // "fPlaylist" key.
                if(BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
                    sNativeAdvanceLayoutForPlaylist.setVisibility(View.VISIBLE);
                    NativeAdvance.sInitializeNativeSDK(getApplicationContext());

                    NativeAdvance.sRefreshAd(true, true, Splash.this, "fPlaylist");
                } else  {
                    // no network: hide the ad slot and let the list fill the screen
                    sNativeAdvanceLayoutForPlaylist.setVisibility(View.GONE);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT  , LinearLayout.LayoutParams.MATCH_PARENT  ) ;
                    param.weight = 100 ;
                    main_ll.setLayoutParams(param);
                }
			}catch (Exception e) {
				// Any failure during ad setup is shown as a short toast with the exception text
				// instead of ending the activity.
				Toast.makeText(this, "Hello..............." + e, Toast.LENGTH_SHORT).show();
			}
		}
	}
    /**
     * True only when the system reports an active network that is connected; no active network
     * gives false.
     */
    public boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

	private void init_phone_videos_grid() 
	{	
		System.gc();
		// Prefixing DISTINCT to the single projected column makes the query return each album name
		// once, sorted by the locale's collation in ascending order.
		String[] projection = { "DISTINCT " +  MediaStore.Video.Media.ALBUM };
		// The adapter reads the field, so the previous resume's cursor is closed before it is replaced.
		if (albumcursor != null) {
			albumcursor.close();
		}
		albumcursor = getContentResolver().query(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				projection, null, null, MediaStore.Video.Media.ALBUM
				+ " COLLATE LOCALIZED ASC");

		
		count = albumcursor.getCount();
		
		albumlist = findViewById(R.id.PhoneVideo);
		// A new adapter is built on each reload, so the list shows the fresh cursor's rows.
		albumlist.setAdapter(new AlbumAdapter(getApplicationContext()));
		albumlist.setOnItemClickListener(videogridlistener);
	}

	public class AlbumAdapter extends BaseAdapter 
	{
	
		String[] albums = new String[count];
		private Context vContext;
		int position=0;
		int check = 0;
		CheckBox cb;

		public AlbumAdapter(Context c) 
		{
			vContext = c;
		}

		public int getCount() 
		{
			return count;
		}

		public Object getItem(int position) 
		{
			return position;
		}

		public long getItemId(int position) 
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)	
		{
			LayoutInflater li = (LayoutInflater) vContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View v;
			if (convertView == null) 
			{
							
				v = li.inflate(R.layout.listitem1, null);
				
			} 
			else 
			{
				v = convertView;
			
			}
			
			TextView title = v.findViewById(R.id.text);
			 // Every bind seeks the shared cursor to the row's position, so row n shows the nth
			 // album in the query's sort order; a recycled view only has its text replaced.
			 album_column_index = albumcursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM);
				albumcursor.moveToPosition(position);
				String albumname = albumcursor.getString(album_column_index);

				title.setText(albumname);
			return v;
		}

	}

	private AdapterView.OnItemClickListener videogridlistener = new AdapterView.OnItemClickListener() 
	{
		public void onItemClick(AdapterView parent, View v, int position,
				long id) 
		{
			System.gc();
			
			// Reads the album at the clicked position from the same cursor the adapter draws from,
			// so the tapped row and the name sent match.
			album_column_index = albumcursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM);
			albumcursor.moveToPosition(position);
			String albumname = albumcursor.getString(album_column_index);
			
			// Rows whose album is null open nothing.
			if(albumname!=null){
				Intent retreiveAlbum = new Intent(Splash.this,  VideosList.class );
				
				// VideosList reads "albumfilename" to limit its query to this album.
				retreiveAlbum.putExtra("albumfilename",albumname);	
				retreiveAlbum.putExtra("album",album);	
				startActivity(retreiveAlbum);	
				
			}
			
		}
	};
	@Override
	public void onBackPressed() 
	{
	        // super finishes this activity first; the transition then applies to that exit, and
	        // MoreApps is started after it.
	        super.onBackPressed();
	        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
	     	Intent i = new Intent(Splash.this, MoreApps.class);
			startActivity(i);
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Releases the last cursor; earlier ones are closed when a reload replaces them.
		if (albumcursor != null) {
			albumcursor.close();
		}
	}
	@Override
	protected void onResume() 
	{	
		super.onResume();

		try {
			// Any exception from the permission request is ignored, so the list step below still
			// runs.
			MarshmallowPermission.readExternalStoragePermission(this, getApplicationContext());
		} catch (Exception e) {
		}
		// The album query reruns on every resume while this flag is true, so returning to this
		// screen refreshes the list; when it is false no query runs.
		if(CC.checkInOnResume) {
			init_phone_videos_grid();
		}
	}
}
