package com.sina.weibo.sdk.api.share;

import android.content.Context;

//替身：微博接口工厂
public class o {

	public static g h(Context context, String appKey) {
		return new g();
	}
}
