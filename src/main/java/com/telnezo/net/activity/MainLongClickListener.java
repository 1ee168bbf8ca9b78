/*
 * On a long press over an image in the main page, stores the image address in pendingUrl and shows
 * the save dialog.
 */
package com.telnezo.net.activity;

import android.view.View;
import android.webkit.WebView;

//长按图片弹出保存对话框
public class MainLongClickListener implements View.OnLongClickListener {
	private MainActivity activity;

	public MainLongClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		WebView.HitTestResult result = activity.webView.getHitTestResult();
		if (result != null && (result.getType() == WebView.HitTestResult.IMAGE_TYPE
				|| result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
			activity.pendingUrl = result.getExtra();
			activity.dialog.show();
			// Returning true consumes the press; other targets return false so the web view keeps
			// its default handling.
			return true;
		}
		return false;
	}
}
