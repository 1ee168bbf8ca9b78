package com.tencent.tauth;

import android.content.Context;

//替身：QQ SDK 入口
public class Tencent {

	/**
	 * Ignores both arguments, unlike the QQ SDK, which ties the instance to the app ID.
	 */
	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}
}
