/*
 * When the menu item is picked, starts a background save of the image at the activity's hitUrl and
 * always reports the click as handled.
 */
package com.telnezo.net.activity;

import android.view.MenuItem;

import com.telnezo.net.util.ImageSaver;

public class MainSaveImageListener implements MenuItem.OnMenuItemClickListener {
	private MainActivity activity;

	public MainSaveImageListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		new ImageSaver(activity).execute(activity.hitUrl);
		return true;
	}
}
