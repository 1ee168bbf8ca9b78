/*
 * Closes the image dialog, then saves in the background the long-pressed image whose address was
 * stored in pendingUrl.
 */
package com.telnezo.net.activity;

import android.view.View;

import com.telnezo.net.util.ImageSaver;

public class MainTakePhotoListener implements View.OnClickListener {
	private MainActivity activity;

	public MainTakePhotoListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		new ImageSaver(activity).execute(activity.pendingUrl);
	}
}
