/*
 * Shows a short toast for each share outcome. The platform's error message is ignored, so every
 * failure shows the same text.
 */
package com.telnezo.net.activity;

import android.content.Context;

import com.pingan.sharesdk.platform.ShareListener;
import com.telnezo.net.util.ToastHelper;

public class MainShareListener implements ShareListener {
	private Context context;

	public MainShareListener(Context context) {
		this.context = context;
	}

	@Override
	public void onComplete() {
		ToastHelper.showToast(context, "分享成功");
	}

	@Override
	public void onCancel() {
		ToastHelper.showToast(context, "分享取消");
	}

	@Override
	public void onError(String message) {
		ToastHelper.showToast(context, "分享失败");
	}
}
