/*
 * Closes the web page screen's image dialog without starting a save.
 */
package com.telnezo.net.activity;

import android.view.View;

public class WebCancelListener implements View.OnClickListener {
	private WebviewActivity activity;

	public WebCancelListener(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
