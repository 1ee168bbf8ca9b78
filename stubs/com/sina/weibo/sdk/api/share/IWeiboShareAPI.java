package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

//替身：微博分享接口，无客户端，发送总失败
public interface IWeiboShareAPI {

	//注册应用
	default boolean registerApp() {
		return true;
	}

	//读出结果码交给回调
	default boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
		if (!intent.hasExtra("errCode")) {
			return false;
		}
		BaseResponse resp = new BaseResponse();
		resp.errCode = intent.getIntExtra("errCode", 2);
		handler.onResponse(resp);
		return true;
	}

	//发送分享
	default boolean sendRequest(Activity activity, String text) {
		// Always fails in this stub, unlike the Weibo SDK, which hands the request to the Weibo
		// client.
		return false;
	}
}
