/*
 * Same as the main screen version: a long press on an image stores its address in pendingUrl,
 * shows the save dialog and returns true; anything else returns false.
 */
package com.telnezo.net.activity;

import android.view.View;
import android.webkit.WebView;

public class WebLongClickListener implements View.OnLongClickListener {
	private WebviewActivity activity;

	public WebLongClickListener(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		WebView.HitTestResult result = activity.webView.getHitTestResult();
		if (result != null && (result.getType() == WebView.HitTestResult.IMAGE_TYPE
				|| result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
			activity.pendingUrl = result.getExtra();
			activity.dialog.show();
			return true;
		}
		return false;
	}
}
