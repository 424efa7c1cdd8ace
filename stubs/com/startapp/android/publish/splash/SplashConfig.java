// Stand-in for the StartApp ad SDK's splash settings, which can't be had here: no splash is shown.
package com.startapp.android.publish.splash;

public class SplashConfig {

	public enum Theme {
		USER_DEFINED
	}

	/**
	 * Discards the theme; StartApp's keeps it.
	 */
	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setCustomScreen(int layout) {
		return this;
	}
}
