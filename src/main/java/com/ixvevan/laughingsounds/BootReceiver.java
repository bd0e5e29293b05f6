/*
 * On each broadcast delivered to it, reads the push ad identifiers from string resources and
 * starts the two push-notification ad clients with the receiving context.
 */
package com.ixvevan.laughingsounds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;
import com.yeVuifff.jRZPuKtm105638.Airpush;

public class BootReceiver extends BroadcastReceiver {
	public void onReceive(Context context, Intent intent) {
		String leadboltPushID = context.getString(R.string.leadboltPushID);
		String airPushAppID = context.getString(R.string.airPushAppID);
		String airPushAdKey = context.getString(R.string.airPushAdKey);
	
		// The same two calls run again from the main screen's posted task.
		AdController controlerNot = new AdController(context, leadboltPushID);
		controlerNot.loadNotification();
		Airpush airpush = new Airpush(context);
		airpush.startPushNotification(false);
	}
}
