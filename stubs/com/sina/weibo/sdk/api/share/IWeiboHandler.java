package com.sina.weibo.sdk.api.share;

//替身：微博结果回调
public interface IWeiboHandler {

	interface Response {
		void onResponse(BaseResponse resp);
	}
}
