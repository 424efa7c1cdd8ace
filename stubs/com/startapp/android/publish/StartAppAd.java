// Stand-in for the StartApp ad SDK's ad, which can't be had here: no splash or ad is ever shown.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String developerId, String appId) {
	}

	/**
	 * Shows no splash here, unlike StartApp's.
	 */
	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
	}

	public void onBackPressed() {
	}
}
