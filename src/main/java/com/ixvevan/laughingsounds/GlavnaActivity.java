/*
 * Shows a portrait list with one row per bundled sound, plays a row's sound on tap, and lets a
 * row's button save that sound and set it as ringtone, notification or alarm tone. onCreate must
 * run first: it fills the parallel arrays zvuci, slike and pozadinskeSlike, indexed by adapter
 * position, from resources named sound1, image1 and so on. Row taps swap one shared MediaPlayer
 * and flip entries in slike, and the adapter redraws from slike after each notifyDataSetChanged.
 * Row taps and save taps both bump a counter kept in the private file cbFile, and the third bump
 * shows a ChartBoost interstitial.
 */
package com.ixvevan.laughingsounds;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chartboost.sdk.ChartBoost;
import com.flurry.android.FlurryAgent;
import com.pad.android.xappad.AdController;
import com.yeVuifff.jRZPuKtm105638.Airpush;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GlavnaActivity extends ListActivity{

	private AccessoriesAdapter mAdapter;
 
	/**
	 * Play or pause drawable id per adapter position; onListItemClick changes entries and getView
	 * draws them.
	 */
	private int[] slike;
	private int[] pozadinskeSlike;
	/**
	 * The one player shared by all rows; starting a different sound releases the previous instance
	 * before creating the next.
	 */
	private MediaPlayer player;
	/**
	 * Number of rows, parsed from a string resource; it sizes every per-row array and must not
	 * exceed the number of names in Imena.
	 */
	private int br_zvukova;
	private int[] zvuci;
	private int prethodna = 0;
	/**
	 * Adapter position of the sound last started, used to reset its icon on pause or completion.
	 */
	private int trenutna = 0;
	private Dialog exitDialog;
	private Dialog soundDialog;
	private Button ringtone;
	private Button notification;
	private Button alarm;
	/**
	 * MediaStore entry for the sound saved by the last row button tap, or null when saving failed;
	 * the three dialog buttons read it when clicked.
	 */
	private Uri newUri;
	private OutputStream output;
	public Typeface tf;
	private AdController myController;
	public Button share;
	String imeAplikacije;
	String idAplikacije;
	Button more;
	Button rate;
	Button exit;
	
	String authorId; 
    String packageId; 
    
	 private static final String STAR_STATES = "listviewtipsandtricks:star_states";
		
		/**
		 * One boolean value is used to keep the state of each list item.
		 */
		private boolean[] mStarStates;
		
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setContentView(R.layout.sound);
		
		// The set-as dialog is built once and reused for every row; only its title and button
		// listeners change per save.
		soundDialog = new Dialog(this, R.style.Theme_CustomDialog);
        soundDialog.setContentView(R.layout.sound_dialog);
        soundDialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        soundDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        ringtone = (Button)soundDialog.findViewById(R.id.ringtone);
		notification = (Button)soundDialog.findViewById(R.id.notification);
		alarm = (Button)soundDialog.findViewById(R.id.alarm);
		br_zvukova = Integer.valueOf(getResources().getString(R.string.br_zvukova));
        
		tf = Typeface.createFromAsset(getAssets(), "fonts/kingthings.ttf");
		
		TextView tvTitle = (TextView) findViewById(R.id.title);
		tvTitle.setTypeface(tf);
		
		share = (Button) findViewById(R.id.sharebtn);
		imeAplikacije = getResources().getString(R.string.app_name);
		idAplikacije = getResources().getString(R.string.app_id);
		String flurryAnalyticsID = getResources().getString(R.string.flurryAnalyticsID);
		String leadboltAppiconID = getResources().getString(R.string.leadboltAppiconID);
		FlurryAgent.onStartSession(this, flurryAnalyticsID);
		RelativeLayout main = (RelativeLayout)findViewById(R.id.main);
		
		//postavljanje reklama na glavnom delu ekrana
		main.post(new Runnable(){
			@Override
			public void run(){
				String leadboltWidgetID = getResources().getString(R.string.leadboltWidgetID);
				String leadboltPushID = getResources().getString(R.string.leadboltPushID);
				AdController controlerNot = new AdController(getApplicationContext(), leadboltPushID);
				controlerNot.loadNotification();
				Airpush airpush = new Airpush(getApplicationContext());
				airpush.startPushNotification(false);
				airpush.startIconAd();
			}
		});
		
		AdController controlIcon = new AdController(getApplicationContext(), leadboltAppiconID);
		controlIcon.loadIcon();		
		
		share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
            	String shareText = imeAplikacije+" android app";
            	// Despite its name this is the store link built from app_id, passed as the share
            	// body.
            	String pacakageIdentefier = "https://play.google.com/store/apps/details?id="+idAplikacije;
              share(shareText, pacakageIdentefier);
            }
          });
		zvuci = new int[br_zvukova];
		
		// Resource names are 1-based, so adapter position 0 maps to sound1 and position 4 to
		// sound5.
		for(int i = 0; i<br_zvukova; i++){
		String zvuciID = "sound"+(i+1);
		int resID = getResources().getIdentifier(zvuciID, "raw", getPackageName());
		zvuci[i] = resID;
		}
		
		String slikeID = "play_btn";
		int resID = getResources().getIdentifier(slikeID, "drawable", getPackageName());
		slike = new int[br_zvukova];
		
		// Every row starts with the same play icon.
		for(int i = 0; i<br_zvukova; i++){
		slike[i] = resID;
		
		}
		
		pozadinskeSlike = new int[br_zvukova];
		for(int i = 0; i<br_zvukova; i++){
			String pozSlikeID = "image"+(i+1);
			int pozResID = getResources().getIdentifier(pozSlikeID, "drawable", getPackageName());
			pozadinskeSlike[i] = pozResID;			
			}
		// A new install starts the counter of taps and saves at 0.
		if (!getFileStreamPath("cbFile").exists()) write("0", "cbFile");
		// A player exists before the first tap, so onListItemClick can call isPlaying on it; it is
		// prepared with sound1 but not started.
		player = MediaPlayer.create(this.getBaseContext(),zvuci[0]);
		
		
		ListView lv = getListView();
		LayoutInflater inflater = getLayoutInflater();
		// ubacuje header koji je ustvari header kao slika na ekranu za menjanje stila liste item-a
		View header = inflater.inflate(R.layout.list_header,(ViewGroup)findViewById(R.id.header_layout_root));
		// dodaje header iznad liste, null zbog  header items je statički
		lv.addHeaderView(header, null, false);
		mAdapter = new AccessoriesAdapter();
		setListAdapter(mAdapter);		
		
	
	}
	
		
	/**
	 * Reads the whole file into a buffer sized by available(); for the short counter file one read
	 * fills it and the next returns -1. Returns an empty string if opening or reading fails.
	 */
	public String read(String fileName) {
		String content = "";
		try {
		FileInputStream fis =
		openFileInput(fileName);
		byte[] input = new byte[fis.available()];
		while(fis.read(input) != -1) {
		}
		fis.close();
		content += new String(input);
		} catch (
		FileNotFoundException e) {
		e.printStackTrace();
		} catch (IOException e)
		{
		e.printStackTrace();
		}
		return content;
		}
		/**
		 * MODE_PRIVATE replaces the file's content, so the counter file holds just the latest
		 * number written.
		 */
		public void write(String content, String fileName) {
		try {
		//getfilesdir - za private fajlove aplikacije
		FileOutputStream fos = openFileOutput(fileName,
		MODE_PRIVATE);
		fos.write(content.getBytes());
		fos.close();
		} catch (FileNotFoundException e) {
		e.printStackTrace();
		} catch (IOException e) {
		e.printStackTrace();
		}
		}

	/**
	 * Ends the analytics session started in onCreate.
	 */
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the shared player's native resources when the screen goes away.
		player.release();
	}
	
	@Override
	protected void onResume() {
	super.onResume();
	ChartBoost cb = ChartBoost.getSharedChartBoost(this);
	}
	
	protected void onListItemClick(ListView l, View v, int position, long id) {
		
		String cbFile = "cbFile";
		// Relies on onCreate having created cbFile holding 0; the text parsed here is whatever
		// write stored last.
		String cbValue = read(cbFile);
		int cbValueInt = Integer.valueOf(cbValue);
		cbValueInt++;
		cbValue = Integer.toString(cbValueInt);
		write(cbValue, cbFile); 
		// Equality, not a threshold: the counter keeps growing, so the interstitial appears only
		// on the third counted tap, whether from rows or save buttons, for example row, row, save.
		if(cbValueInt == 3)
		{
			Log.i("chartB", "Cahrt boost pozvan");
			String cbAppId = getResources().getString(R.string.cb_app_id);
			String cbAppSign = getResources().getString(R.string.cb_app_signature);
			ChartBoost cb = ChartBoost.getSharedChartBoost(this);
			cb.setAppId(cbAppId);
			cb.setAppSignature(cbAppSign);
			cb.install();
			cb.showInterstitial();
		}
		
		// ListView position 0 is the header, so ListView position 1 is adapter index 0.
		final int i = position-1;		
		
		// Worked case: index 0 plays and the user taps index 2; it pauses 0, resets slike[0],
		// releases, starts zvuci[2], marks slike[2] paused and sets trenutna to 2. Tapping index 2
		// again only pauses it and leaves the player unreleased.
		if(player.isPlaying())
		{
			if(player!=null)
			{
				player.pause();
				slike[trenutna] = R.drawable.play_btn;
				mAdapter.notifyDataSetChanged();
					
				if(trenutna!=i)
				{
					player.release();
					player= MediaPlayer.create(this.getBaseContext(),zvuci[i]);
					player.start();
					// The callback arrives through the main thread's looper after this method
					// returns, so trenutna already equals i when it is read.
					player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
						public void onCompletion(MediaPlayer mp) {						
							slike[trenutna] = R.drawable.play_btn;
							mAdapter.notifyDataSetChanged();	
						}
					});
					slike[i] = R.drawable.pause_btn;
					mAdapter.notifyDataSetChanged();
					trenutna = i;
				}
			}
			
		}
		else
		{
			if(player!=null)
			{
				// Releases the old player and creates a new one on every tap while nothing is
				// playing, which also restarts a paused sound from the beginning.
				player.release();
				player= MediaPlayer.create(this.getBaseContext(),zvuci[i]);
				player.start();
				slike[i] = R.drawable.pause_btn;
				mAdapter.notifyDataSetChanged();
				
				player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					public void onCompletion(MediaPlayer mp) {						
						slike[trenutna] = R.drawable.play_btn;
						mAdapter.notifyDataSetChanged();	
					}
				});				
				trenutna = i;
			}			
		}		
	}
	
	private void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
	
	
	private class AccessoriesAdapter extends BaseAdapter {
		
		/**
		 * Counts only sound rows; ListView adds the header on top of these.
		 */
		public int getCount() {
			return br_zvukova;
		}

		
		public String getItem(int position) {
			
			// Positions here are 0-based adapter positions, so no header offset applies.
			return Imena.ImenaZvukova[position];
		}

		
		public long getItemId(int position) {
			return position;
		}

		
		public View getView(int position, View convertView, ViewGroup parent) {
			AccessoriesViewHolder holder;

			if (convertView == null) {
				// Rows are inflated once and recycled; the holder caches the three child views so
				// later binds skip findViewById.
				convertView = getLayoutInflater().inflate(R.layout.accessories_item, parent, false);

							
				holder = new AccessoriesViewHolder();				
				holder.content = (TextView) convertView.findViewById(R.id.content);
				holder.slika =(ImageView)convertView.findViewById(R.id.imageView1);
				holder.pozadinskaSlika = (ImageView)convertView.findViewById(R.id.imageView2);
				holder.content.setTypeface(tf);
				// One shared listener serves every row; it finds the row from the clicked view, so
				// recycled rows need no rebinding.
				convertView.findViewById(R.id.btn_buy).setOnClickListener(mBuyButtonClickListener);
				convertView.setTag(holder);
			} else {
				holder = (AccessoriesViewHolder) convertView.getTag();
			}

			holder.content.setText(Imena.ImenaZvukova[position]);
			// Every field is rebound on each call, since a recycled view still shows the previous
			// row's text, icon and image.
			holder.slika.setImageResource(slike[position]);
			holder.pozadinskaSlika.setImageResource(pozadinskeSlike[position]);
					

			return convertView;
		}
	}
	
	// Dela koji dobavlja info o item-ima u ListView-u
		private static class AccessoriesViewHolder {
			public TextView content;
			public ImageView slika;
			public ImageView pozadinskaSlika; 
		}
		
	private View.OnClickListener mBuyButtonClickListener = new View.OnClickListener() {
		
		public void onClick(View v) {	
			// getPositionForView returns the ListView position, which includes the header, so the
			// name index below is position minus one.
			final int position = getListView().getPositionForView(v);
			if(position != ListView.INVALID_POSITION ) {			
				
				soundDialog.setTitle(Imena.ImenaZvukova[position-1]);
				soundDialog.setCancelable(true);
			    soundDialog.setCanceledOnTouchOutside(true);				
				   File sdCard = Environment.getExternalStorageDirectory();
				   // mkdirs returns false when the folder already exists, which is fine here; the
				   // file open below fails if the folder is still missing.
				   File dir = new File (sdCard.getAbsolutePath() + "/Sound Board Sounds");
				   dir.mkdirs();
				
				 
				   try {
				     File k = new File(dir, Imena.ImenaZvukova[position-1]+ ".mp3");

				      output = new FileOutputStream(k);
				     
				      // Resource names are 1-based, so the header-inclusive position already
				      // matches: position 1 gives sound1 while the name index is 0.
				      String zvuciID = "sound"+(position);
				      int resID = getResources().getIdentifier(zvuciID, "raw", getPackageName());
				      InputStream in = getResources().openRawResource(resID);
				      
				      copyFile(in, output);
				   
				      in.close();
				      
				      output.flush();
				      output.close();
				      output = null;

				     
				      ContentValues values = new ContentValues();
				      values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
				      values.put(MediaStore.MediaColumns.TITLE, Imena.ImenaZvukova[position-1]);
				      values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
				      values.put(MediaStore.Audio.Media.ARTIST, "");
				      // Flags the file as usable for every tone type, so any of the three dialog
				      // buttons can pick it.
				      values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				      values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
				      values.put(MediaStore.Audio.Media.IS_ALARM, true);
				      values.put(MediaStore.Audio.Media.IS_MUSIC, true);

				      Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
				      // Removing any existing row for the same path first keeps repeated saves of
				      // one sound from adding duplicate MediaStore entries.
				      getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { k.getAbsolutePath() });
				      newUri = getContentResolver().insert(uri, values);

				     
				      
				    } catch (Exception e) 
				    {
				      // Any failure in copying or registering ends here with newUri null.
				      Log.e("tag",e.toString());
				      newUri = null;
				  
				    }
				   // The buttons read the field newUri when clicked, so they act on the sound from
				   // the latest save.
				   ringtone.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								RingtoneManager.setActualDefaultRingtoneUri(
										GlavnaActivity.this, RingtoneManager.TYPE_RINGTONE, newUri);
									
								soundDialog.dismiss();	
								Toast.makeText(getApplicationContext(), "Ringtone set", Toast.LENGTH_SHORT).show();
							}
						});
				   notification.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
				
							RingtoneManager.setActualDefaultRingtoneUri(
									GlavnaActivity.this, RingtoneManager.TYPE_NOTIFICATION, newUri);
									
									Toast.makeText(getApplicationContext(), "Notification sound set", Toast.LENGTH_SHORT).show();
									soundDialog.dismiss();
									
								
								}
							});
				   
				   alarm.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
				
							RingtoneManager.setActualDefaultRingtoneUri(
									GlavnaActivity.this, RingtoneManager.TYPE_ALARM, newUri);
									
									Toast.makeText(getApplicationContext(), "Alarm sound set", Toast.LENGTH_SHORT).show();			
									soundDialog.dismiss();
									
								}
							});
					   
				   // Same counter as in onListItemClick, so row taps and saves share one count.
				   String cbFile = "cbFile";
					String cbValue = read(cbFile);
					int cbValueInt = Integer.valueOf(cbValue);
					cbValueInt++;
					cbValue = Integer.toString(cbValueInt);
					write(cbValue, cbFile); 
					
					if(cbValueInt == 3)
					{
						Log.i("chartB", "Cahrt boost pozvan");
						String cbAppId = getResources().getString(R.string.cb_app_id);
						String cbAppSign = getResources().getString(R.string.cb_app_signature);
						ChartBoost cb = ChartBoost.getSharedChartBoost(GlavnaActivity.this);
						cb.setAppId(cbAppId);
						cb.setAppSignature(cbAppSign);
						cb.install();
						cb.showInterstitial();
					}
					
				// A failed copy or media insert leaves no sound to set, so the dialog stays closed.
				if (newUri != null) soundDialog.show(); else showMessage("Saving the sound failed");
				}
		}	};
	
	private CompoundButton.OnCheckedChangeListener mStarCheckedChanceChangeListener = new CompoundButton.OnCheckedChangeListener() {
		
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

			final int position = getListView().getPositionForView(buttonView);

			if(position != ListView.INVALID_POSITION) {
				mStarStates[position] = isChecked;	
			}		
		}
	};
	/**
	 * Sends plain text through a chooser so the user picks the target app.
	 */
	public void share(String subject, String text) {
	    Intent intent = new Intent(Intent.ACTION_SEND);
	    intent.setType("text/plain");
	    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
	    intent.putExtra(Intent.EXTRA_TEXT, text);
	    startActivity(Intent.createChooser(intent, "Share"));
	}
	private void copyFile(InputStream in, OutputStream out) throws IOException {
	    // Copies in 1 MiB chunks until end of stream; the caller closes both streams.
	    byte[] buffer = new byte[1048576];
	    int read;
	    while((read = in.read(buffer)) != -1){
	      out.write(buffer, 0, read);
	    }
	  }
	@Override
	public void onBackPressed() {
		 // The smart wall ad starts before the default back handling finishes the activity.
		 Airpush airpush = new Airpush(getApplicationContext());
		 airpush.startSmartWallAd();
	   super.onBackPressed();
	} 
}
