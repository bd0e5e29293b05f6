package com.ixvevan.laughingsounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GlavnaActivityTest {
	/**
	 * Filled by the create listener in creation order; the last entry is the player the app made
	 * most recently.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();
	private ActivityController<GlavnaActivity> controller;
	private GlavnaActivity activity;
	private ListView list;

	@Before
	public void launch() {
		Start.host();
		// Registered before relaunch, so the player made during setup is recorded too; the first
		// tap test reads it as its starting player.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		relaunch();
	}

	private void relaunch() {
		// setup runs create, start and resume as Android does at launch; relaunch replaces the
		// activity within the same test.
		controller = Robolectric.buildActivity(GlavnaActivity.class).setup();
		activity = controller.get();
		list = activity.getListView();
	}

	@Test
	public void opensOnTheListOfSounds() {
		assertNotNull(list.findViewById(R.id.header_layout_root));
		// One header at position 0 plus 26 sound rows.
		assertEquals(1 + 26, list.getCount());
		for (int n = 1; n <= 26; n++) {
			View row = list.getAdapter().getView(n, null, list);
			assertEquals(Imena.ImenaZvukova[n - 1], ((TextView) row.findViewById(R.id.content)).getText());
		}
		assertIcons(0);
		assertEquals(1, count("FlurryAgent", "onStartSession flurry-analytics-id"));
	}

	@Test
	public void tapPlaysTheRowsSoundAndTapAgainPausesItReleasingEachPlayerItReplaces() {
		// Taken before the tap, because the tap must release this player, bringing it to END,
		// rather than leave it alive.
		MediaPlayer atStart = players.get(players.size() - 1);
		tap(2);
		MediaPlayer player = players.get(players.size() - 1);
		assertEquals(State.END, shadowOf(atStart).getState());
		assertEquals(sound(2), shadowOf(player).getSourceResId());
		assertEquals(State.STARTED, shadowOf(player).getState());
		assertIcons(2);

		tap(2);
		assertEquals(State.PAUSED, shadowOf(player).getState());
		assertIcons(0);

		tap(3);
		assertEquals(State.END, shadowOf(player).getState());
		// Destroying the activity must release the player it still holds, the one made for sound
		// 3.
		controller.pause().stop().destroy();
		assertEquals(State.END, shadowOf(players.get(players.size() - 1)).getState());
	}

	@Test
	public void tapOnAnotherRowSwitchesSoundsAndTheEndResetsTheIcon() {
		tap(2);
		MediaPlayer first = players.get(players.size() - 1);
		tap(5);
		MediaPlayer second = players.get(players.size() - 1);
		assertEquals(State.END, shadowOf(first).getState());
		assertEquals(sound(5), shadowOf(second).getSourceResId());
		assertEquals(State.STARTED, shadowOf(second).getState());
		assertIcons(5);

		// Start.host gives every source 1000 ms of media, so one second of main-looper time runs
		// the sound to its end, and completion must restore the play icon.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(State.PLAYBACK_COMPLETED, shadowOf(second).getState());
		assertIcons(0);
	}

	@Test
	public void interstitialOnlyOnTheThirdTapOrSaveSinceInstall() {
		// A tap and a save count alike. After these two actions and a new activity, the next
		// action is the third since install and the only one that shows the interstitial; the
		// fourth, a save, adds none.
		tap(1);
		save(3);
		relaunch();
		assertEquals(0, count("ChartBoost", "showInterstitial"));
		tap(1);
		assertEquals(1, count("ChartBoost", "showInterstitial"));
		assertEquals(1, count("ChartBoost", "setAppId chartboost-app-id"));
		save(2);
		assertEquals(1, count("ChartBoost", "showInterstitial"));
	}

	@Test
	public void saveCopiesTheSoundAndRegistersOneMediaRow() throws Exception {
		save(2);
		// Saving the same sound twice must still leave a single media row for its file.
		save(2);
		File file = saved(2);
		assertArrayEquals(activity.getResources().openRawResource(sound(2)).readAllBytes(),
				Files.readAllBytes(file.toPath()));
		Cursor rows = activity.getContentResolver().query(MediaStore.Audio.Media.getContentUriForPath(file.getPath()),
				new String[] {"_data", "title", "is_ringtone", "is_notification", "is_alarm"}, null, null, null);
		assertEquals(1, rows.getCount());
		rows.moveToFirst();
		assertEquals(file.getAbsolutePath(), rows.getString(0));
		assertEquals(Imena.ImenaZvukova[1], rows.getString(1));
		// The three flags sum to 3, as when each is 1, so the file is marked as ringtone,
		// notification and alarm.
		assertEquals(3, rows.getInt(2) + rows.getInt(3) + rows.getInt(4));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(Imena.ImenaZvukova[1], shadowOf(dialog).getTitle());
	}

	@Test
	public void eachSetAsButtonSetsItsDefaultToTheLaterSave() {
		int[] buttons = {R.id.ringtone, R.id.notification, R.id.alarm};
		int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
		String[] toasts = {"Ringtone set", "Notification sound set", "Alarm sound set"};
		// Each round saves sound 1 and then sound 4, so the latest dialog is for sound 4. The
		// default it sets must point to that sound's row: the table uri with its _id appended.
		for (int i = 0; i < 3; i++) {
			save(1);
			save(4);
			Dialog dialog = ShadowDialog.getLatestDialog();
			dialog.findViewById(buttons[i]).performClick();
			Uri table = MediaStore.Audio.Media.getContentUriForPath(saved(4).getPath());
			Cursor row = activity.getContentResolver().query(table, new String[] {"_id"}, "_data=?",
					new String[] {saved(4).getAbsolutePath()}, null);
			row.moveToFirst();
			assertEquals(Uri.withAppendedPath(table, row.getString(0)),
					RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]));
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void shareOffersTheStoreLink() {
		activity.findViewById(R.id.sharebtn).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Laughing Sounds android app", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.ixvevan.laughingsounds",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backShowsTheSmartWallAndLeaves() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, count("Airpush", "startSmartWallAd"));
		assertTrue(activity.isFinishing());
	}

	private int sound(int n) {
		return activity.getResources().getIdentifier("sound" + n, "raw", activity.getPackageName());
	}

	private File saved(int n) {
		return new File(Environment.getExternalStorageDirectory(), "Sound Board Sounds/" + Imena.ImenaZvukova[n - 1] + ".mp3");
	}

	/** A tap on the row of sound n, which stands at list position n below the header. */
	private void tap(int n) {
		// getChildAt counts only visible children, so the first visible position is subtracted;
		// the id passed is n - 1.
		list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, n - 1);
	}

	private void save(int n) {
		list.getChildAt(n - list.getFirstVisiblePosition()).findViewById(R.id.btn_buy).performClick();
	}

	/** Row n alone shows the pause icon; 0 for none. */
	private void assertIcons(int n) {
		for (int position = 1; position <= 26; position++) {
			// A null convertView makes the adapter build a fresh row, so the icon shows the
			// adapter's current state.
			ImageView icon = list.getAdapter().getView(position, null, list).findViewById(R.id.imageView1);
			assertEquals(position == n ? R.drawable.pause_btn : R.drawable.play_btn,
					shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	/** How often the stand-in of that tag logged that message. */
	static long count(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
	}
}
