package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ChartBoost ad SDK, which no registry serves: it shows no ad and opens no
 * connection, and logs each call with the values it was given.
 */
public class ChartBoost {
	private static final String TAG = "ChartBoost";

	public static ChartBoost getSharedChartBoost(Context context) {
		Log.i(TAG, "getSharedChartBoost");
		return new ChartBoost();
	}

	public void setAppId(String appId) {
		Log.i(TAG, "setAppId " + appId);
	}

	public void setAppSignature(String appSignature) {
		Log.i(TAG, "setAppSignature " + appSignature);
	}

	public void install() {
		Log.i(TAG, "install");
	}

	public void showInterstitial() {
		Log.i(TAG, "showInterstitial");
	}
}
