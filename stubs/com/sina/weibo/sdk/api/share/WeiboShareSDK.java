package com.sina.weibo.sdk.api.share;

import android.content.Context;

//替身：微博接口工厂
public class WeiboShareSDK {

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		// Context and appKey are ignored, unlike the real SDK.
		return new IWeiboShareAPI() {
		};
	}
}
