package com.sina.weibo.sdk.api.share;

//替身：微博分享结果
public class BaseResponse {
	public int errCode;
}
