/*
 * Shows the videos of one album, named by the "albumfilename" extra, and starts Play for the one
 * tapped. onCreate sets up an ad slot and may show a full-screen ad when online. It then queries
 * MediaStore for that album's videos, sorted by title, into the static videocursor. VideoAdapter
 * and the click listener read that cursor by position, with the static count as list size; each
 * row shows the display name and a minutes:seconds duration. A tap sends the video's file path and
 * its row position to Play.
 */
package com.obmetra.songs.free.hd.xxx.video.player.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class VideosList extends Activity {
	/**
	 * Static, so shared by every instance; the adapter and the listener read rows from it by
	 * position, and each reload closes the one it replaces.
	 */
	public static Cursor videocursor;
	public static int video_column_index;
	ListView videolist;
	String filename;
	LinearLayout firstLinearLaout ;
	Handler second;
	FrameLayout sNativeAdvanceLayoutForPlaylist;
	LinearLayout main_ll;
	int dura;
	String title = null;
	String desc = null;
	int icon = R.drawable.ic_launcher;
	/**
	 * Row count of videocursor at the last query; VideoAdapter uses it as its size, so it is set
	 * before the adapter is attached.
	 */
	public static  int count ;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videos_list);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		main_ll = findViewById(R.id.main_ll);
		sNativeAdvanceLayoutForPlaylist =  findViewById(R.id.fl_adplaceholder);
		firstLinearLaout = findViewById(R.id.firstLinearLaout);
		if(sNativeAdvanceLayoutForPlaylist  !=  null) {
			try {
                // With a network the slot is shown and a native ad is requested under the
                // "fSetting" key.
                if(BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
                    sNativeAdvanceLayoutForPlaylist.setVisibility(View.VISIBLE);
                    NativeAdvance.sInitializeNativeSDK(getApplicationContext());

                    NativeAdvance.sRefreshAd(true, true, VideosList.this, "fSetting");
                } else{
                    // Without a network the list container is given full size and weight 1 in its
                    // parent.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT  , LinearLayout.LayoutParams.MATCH_PARENT  ) ;
                    param.weight = 1 ;
                    main_ll.setLayoutParams(param);
                }
			}catch (Exception e) {

			}
		}

		// The full-screen ad loaded earlier is shown only when this activity's own check finds a
		// connected network.
		if(isNetworkAvailable()) {
			BannerAndFullAD.showLoadedFullAD(getApplicationContext());
		}


		Intent i = getIntent();
		Bundle extras = i.getExtras();
		// The album name sent by Splash; it becomes the only selection argument of the query.
		filename = extras.getString("albumfilename");
		
		init_phone_videos_grid();

	}
	private void init_phone_videos_grid() 
	{
		String[] proj = { MediaStore.Video.Media.DATA,
				MediaStore.Video.Media._ID,
				MediaStore.Video.Media.TITLE,
				MediaStore.Video.Media.DISPLAY_NAME, 
				MediaStore.Video.Media.MIME_TYPE,
				MediaStore.Video.Media.DURATION,
				MediaStore.Video.Media.SIZE };
		// Matches videos whose album equals the name exactly; the ? placeholder lets the name hold
		// any characters without being built into the SQL text.
		String where = android.provider.MediaStore.Video.Media.ALBUM + "=?";
		String[] whereVal = { filename };
		
		// Rows come back ordered by title, so list positions follow that order.
		String orderBy = android.provider.MediaStore.Video.Media.TITLE;

		// Adapters read the static field, so the cursor that it held before is closed.
		if (videocursor != null) {
			videocursor.close();
		}
		videocursor = getContentResolver().query(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, where,
				whereVal, orderBy);
		
		count = videocursor.getCount();
		
		videolist = findViewById(R.id.PhoneVideoList);
		videolist.setAdapter(new VideoAdapter(getApplicationContext()));
		videolist.setOnItemClickListener(videogridlistener);
	}

	public class VideoAdapter extends BaseAdapter 
	{
        private Context vContext;

        public VideoAdapter(Context c)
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

		/**
		 * Binds the row at position: seeks the static cursor there, then fills the name and
		 * duration; a recycled view gets fresh text.
		 */
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			LayoutInflater li = (LayoutInflater) vContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v; 
			if (convertView == null) 
			{
				v = li.inflate(R.layout.listitem2, null);
				
			} 
			else 
			{
				v = convertView;

			}
						
			ImageView play_btn = v.findViewById(R.id.play_btn);
			// The rotate animation is loaded and started on the play icon each time a row is
			// bound.
			Animation p_rotat = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.couple_rotate1);
			play_btn.startAnimation(p_rotat);
						
			TextView title = v.findViewById(R.id.title);
			TextView desc = v.findViewById(R.id.desc);
			TextView dura= v.findViewById(R.id.duration);
			
				// The display name column, not the title column, is shown as the row's title.
				video_column_index = videocursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
			videocursor.moveToPosition(position);
			String TITLE = videocursor.getString(video_column_index);

			title.setText(TITLE);


			video_column_index = videocursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
			videocursor.moveToPosition(position);


			video_column_index = videocursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
			videocursor.moveToPosition(position);
			// duration is stored in milliseconds; shown as minutes:seconds. A null or non-numeric
			// duration reads as 0.
			int duro = videocursor.getInt(video_column_index);
			 // Example: 125000 ms gives 125 s, so seconds are 5, minutes are 2 and the text is
			 // "2:05".
			 int seconds = (duro / 1000) % 60;
			 // Minutes are not capped at 60, so 3725000 ms gives 3725 s and shows as "62:05".
			 int minutes = ((duro / 1000) / 60);
			 // Seconds below 10 get a leading zero, so 7 becomes "07".
			 String secs=(seconds < 10 ? "0" : "") + seconds;
			 String mins=Integer.toString(minutes);
			 String DURA1= mins + ":" + secs;
			 
			 dura.setText(DURA1);
			return v;
		}

	}


	private AdapterView.OnItemClickListener videogridlistener = new AdapterView.OnItemClickListener()
	{
		public void onItemClick(AdapterView parent, View v, int position,
				long id) 
		{
			// The DATA column of the clicked row holds the file's path, which becomes the intent's
			// data URI for Play.
			video_column_index = videocursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
			videocursor.moveToPosition(position);
			String filename = videocursor.getString(video_column_index);
		
			Intent viewall_intent = new Intent(VideosList.this, Play.class);
			viewall_intent.setData(Uri.parse(filename));
			// position is the row index in this title-ordered list, sent alongside the file.
			viewall_intent.putExtra("position", position);
			startActivity(viewall_intent);
		}
	};
	
	@Override
	public void onBackPressed() 
	{
	        // super finishes the activity; the transition set after it plays on that exit.
	        super.onBackPressed();
	        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
	
	}
	/**
	 * True only for an active network reported as connected; no active network gives false.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
