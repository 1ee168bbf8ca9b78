package com.pingan.sharesdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.api.share.c;
import com.sina.weibo.sdk.api.share.f;
import com.sina.weibo.sdk.api.share.g;
import com.sina.weibo.sdk.api.share.o;

public class WeiboCallbackActivity extends Activity implements f {

	/**
	 * Must be set before a response arrives; a(c) calls it with no null check.
	 */
	public static ShareListener shareListener;
	private g shareApi;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 创建微博 SDK 接口实例
		shareApi = o.h(this,
				"YOUR_WEIBO_APP_KEY");

		shareApi.mw();

		// The launch intent is handled only on first creation, not on restore.
		if (savedInstanceState == null) {
			Intent intent = getIntent();

			shareApi.a(intent, this);

		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		shareApi.a(intent, this);
	}

	@Override
	public void a(c resp) {
		// 0: success, 1: cancelled, 2: failed
		switch (resp.errCode) {

		case 0:
			shareListener.onComplete();
			break;
		case 1:
			shareListener.onCancel();
			break;
		case 2:
			shareListener.onError(null);
			break;
		}
		// Closes after every response; codes other than 0 to 2 reach no listener.
		finish();
	}

}
