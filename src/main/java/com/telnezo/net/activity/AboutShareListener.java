package com.telnezo.net.activity;

import android.view.View;

public class AboutShareListener implements View.OnClickListener {
	private AboutActivity activity;

	public AboutShareListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
