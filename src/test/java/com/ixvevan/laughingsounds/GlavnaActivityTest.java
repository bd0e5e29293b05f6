package com.ixvevan.laughingsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class GlavnaActivityTest {
	private final List<MediaPlayer> players = new ArrayList<>();
	private GlavnaActivity activity;
	private ListView list;

	@Before
	public void launch() {
		Start.host();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		relaunch();
	}

	private void relaunch() {
		activity = Robolectric.buildActivity(GlavnaActivity.class).setup().get();
		list = activity.getListView();
	}

	@Test
	public void opensOnTheListOfSounds() {
		assertNotNull(list.findViewById(R.id.header_layout_root));
		assertEquals(1 + 26, list.getCount());
		for (int n = 1; n <= 26; n++) {
			View row = list.getAdapter().getView(n, null, list);
			assertEquals(Imena.ImenaZvukova[n - 1], ((TextView) row.findViewById(R.id.content)).getText());
		}
		assertIcons(0);
		assertEquals(1, count("FlurryAgent", "onStartSession flurry-analytics-id"));
	}

	@Test
	public void tapPlaysTheRowsSoundAndTapAgainPausesIt() {
		tap(2);
		MediaPlayer player = players.get(players.size() - 1);
		assertEquals(sound(2), shadowOf(player).getSourceResId());
		assertEquals(State.STARTED, shadowOf(player).getState());
		assertIcons(2);

		tap(2);
		assertEquals(State.PAUSED, shadowOf(player).getState());
		assertIcons(0);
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

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(State.PLAYBACK_COMPLETED, shadowOf(second).getState());
		assertIcons(0);
	}

	@Test
	public void interstitialOnlyOnTheThirdTapOrSaveSinceInstall() {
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

	private int sound(int n) {
		return activity.getResources().getIdentifier("sound" + n, "raw", activity.getPackageName());
	}

	/** A tap on the row of sound n, which stands at list position n below the header. */
	private void tap(int n) {
		list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, n - 1);
	}

	private void save(int n) {
		list.getChildAt(n - list.getFirstVisiblePosition()).findViewById(R.id.btn_buy).performClick();
	}

	/** Row n alone shows the pause icon; 0 for none. */
	private void assertIcons(int n) {
		for (int position = 1; position <= 26; position++) {
			ImageView icon = list.getAdapter().getView(position, null, list).findViewById(R.id.imageView1);
			assertEquals(position == n ? R.drawable.pause_btn : R.drawable.play_btn,
					shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	private long count(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
	}
}
