package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

//替身：微博分享接口，无客户端，发送总失败
public class g {

	//注册应用
	public boolean mw() {
		return true;
	}

	//读出结果码交给回调
	public boolean a(Intent intent, f handler) {
		if (!intent.hasExtra("errCode")) {
			return false;
		}
		c resp = new c();
		resp.errCode = intent.getIntExtra("errCode", 2);
		handler.a(resp);
		return true;
	}

	//发送分享
	public boolean a(Activity activity, String text) {
		return false;
	}
}
