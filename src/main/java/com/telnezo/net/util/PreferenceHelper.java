/*
 * Reads and writes boolean flags in the app's default shared preferences through one shared
 * instance. Writes use apply, so they are saved in the background but are seen by reads at once.
 */
package com.telnezo.net.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceHelper {
	private static final PreferenceHelper instance = new PreferenceHelper();

	public static PreferenceHelper getInstance() {
		return instance;
	}

	public void putBoolean(Context context, String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
	}

	public boolean getBoolean(Context context, String key, boolean defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
	}
}
