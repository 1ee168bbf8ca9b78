/*
 * When the menu item is picked, starts a background save of the image at the web page screen's
 * hitUrl and reports the click as handled.
 */
package com.telnezo.net.activity;

import android.view.MenuItem;

import com.telnezo.net.util.ImageSaver;

public class WebSaveImageListener implements MenuItem.OnMenuItemClickListener {
	private WebviewActivity activity;

	public WebSaveImageListener(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		new ImageSaver(activity).execute(activity.hitUrl);
		return true;
	}
}
