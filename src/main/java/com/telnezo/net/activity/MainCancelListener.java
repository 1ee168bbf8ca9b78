/*
 * Closes the main screen's image dialog without saving anything.
 */
package com.telnezo.net.activity;

import android.view.View;

public class MainCancelListener implements View.OnClickListener {
	private MainActivity activity;

	public MainCancelListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
