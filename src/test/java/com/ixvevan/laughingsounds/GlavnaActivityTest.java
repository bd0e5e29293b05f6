package com.ixvevan.laughingsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GlavnaActivityTest {
	private GlavnaActivity activity;
	private ListView list;

	@Before
	public void launch() {
		Start.host();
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
