/*
 * Receives share results from the Weibo SDK and reports them to the static ShareListener, then
 * closes. onCreate creates and registers the SDK API and passes the launching intent to it; later
 * intents arrive through onNewIntent. In both cases the SDK calls back onResponse with this
 * activity as the handler.
 */
package com.pingan.sharesdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

public class WeiboCallbackActivity extends Activity implements IWeiboHandler.Response {

	/**
	 * Must be set before a response arrives; onResponse calls it with no null check.
	 */
	public static ShareListener shareListener;
	private IWeiboShareAPI shareApi;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 创建微博 SDK 接口实例
		shareApi = WeiboShareSDK.createWeiboAPI(this,
				"YOUR_WEIBO_APP_KEY");

		shareApi.registerApp();

		// Non-null state means the activity is being recreated, so the launching intent is not
		// handled again.
		if (savedInstanceState == null) {
			shareApi.handleWeiboResponse(getIntent(), this);

		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		shareApi.handleWeiboResponse(intent, this);
	}

	@Override
	public void onResponse(BaseResponse resp) {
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
		// Finishes for every code, including codes outside 0–2, which notify no listener.
		finish();
	}

}
