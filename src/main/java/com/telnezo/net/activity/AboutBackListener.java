/*
 * Finishes the about screen when the view it is attached to is clicked.
 */
package com.telnezo.net.activity;

import android.view.View;

public class AboutBackListener implements View.OnClickListener {
	private AboutActivity activity;

	public AboutBackListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
