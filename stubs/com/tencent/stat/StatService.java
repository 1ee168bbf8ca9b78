package com.tencent.stat;

import android.content.Context;

//替身：腾讯 MTA 统计，不上报
public class StatService {

	/**
	 * Records nothing here, unlike Tencent MTA, which reports the event.
	 */
	public static void trackCustomEvent(Context context, String event, String... args) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
