/*
 * Leaves the guide for the main screen by calling the guide activity's goToMain on a click.
 */
package com.telnezo.net.activity;

import android.view.View;

public class GuideEnterClickListener implements View.OnClickListener {
	private GuideActivity activity;

	public GuideEnterClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.goToMain();
	}
}
