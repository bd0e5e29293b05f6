package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the LeadBolt ad SDK's controller, which no registry serves: it shows no ad and
 * opens no connection, and logs each call with the values it was given.
 */
public class AdController {
	private static final String TAG = "AdController";
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
		Log.i(TAG, "AdController " + sectionId);
	}

	public void loadNotification() {
		Log.i(TAG, "loadNotification " + sectionId);
	}

	public void loadIcon() {
		Log.i(TAG, "loadIcon " + sectionId);
	}
}
