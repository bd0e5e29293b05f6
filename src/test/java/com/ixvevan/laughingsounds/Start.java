package com.ixvevan.laughingsounds;

import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app in Robolectric, Android's stand-in here, as Android starts it (create, start,
 * resume), and prints its screen: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** The parts of Android that Robolectric lacks: the media provider, and media that plays. */
	static void host() {
		// MediaStore URIs use the authority "media", so the provider is registered under that
		// name.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		// Every source reports 1000 ms of length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void start() {
		// Sends the log to the console, so the SDK calls print alongside the screen.
		ShadowLog.stream = System.out;
		host();
		GlavnaActivity activity = Robolectric.buildActivity(GlavnaActivity.class).setup().get();
		ListView list = activity.getListView();
		System.out.println(((TextView) activity.findViewById(R.id.title)).getText() + "  ["
				+ ((TextView) activity.findViewById(R.id.sharebtn)).getText() + "]");
		// Starts past the header rows, so only the sound rows are printed.
		for (int position = list.getHeaderViewsCount(); position < list.getCount(); position++) {
			System.out.println("  " + list.getItemAtPosition(position));
		}
	}
}
