package com.tencent.stat;

//替身：腾讯 MTA 统计配置
public class StatConfig {

	/**
	 * Ignored here, unlike Tencent MTA, which turns on debug logging.
	 */
	public static void setDebugEnable(boolean enable) {
	}
}
