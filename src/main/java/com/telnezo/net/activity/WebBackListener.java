/*
 * Finishes the web page screen on a click, even when its page still has history.
 */
package com.telnezo.net.activity;

import android.view.View;

public class WebBackListener implements View.OnClickListener {
	private WebviewActivity activity;

	public WebBackListener(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
