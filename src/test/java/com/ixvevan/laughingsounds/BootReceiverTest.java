package com.ixvevan.laughingsounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
	@Test
	public void bootStartsThePushAds() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Runs the queued main-looper work, so the broadcast is delivered before the log counts
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, GlavnaActivityTest.count("AdController", "loadNotification leadbolt-push-id"));
		assertEquals(1, GlavnaActivityTest.count("Airpush", "startPushNotification false"));
	}
}
