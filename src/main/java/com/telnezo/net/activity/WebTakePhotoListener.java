/*
 * Closes the web page screen's image dialog, then saves in the background the long-pressed image
 * stored in pendingUrl.
 */
package com.telnezo.net.activity;

import android.view.View;

import com.telnezo.net.util.ImageSaver;

public class WebTakePhotoListener implements View.OnClickListener {
	private WebviewActivity activity;

	public WebTakePhotoListener(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		new ImageSaver(activity).execute(activity.pendingUrl);
	}
}
