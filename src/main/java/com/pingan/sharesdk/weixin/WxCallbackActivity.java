/*
 * Receives WeChat's reply to a share and forwards it to the listener that ShareApi stored in the
 * static field just before sending. onCreate and onNewIntent both pass their intent to the WeChat
 * API, which calls back onResp. onResp maps the error code to complete, cancel or error, then
 * finishes this screen.
 */
package com.pingan.sharesdk.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.sharesdk.platform.ShareListener;
import com.pingan.sharesdk.platform.ShareApi;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//微信回调：结果交给分享监听
public class WxCallbackActivity extends Activity implements IWXAPIEventHandler {
	public static ShareListener shareListener;
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, ShareApi.WX_APP_ID, false);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Covers a reply that arrives while this activity is already running.
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			shareListener.onComplete();
		} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
			shareListener.onCancel();
		} else {
			shareListener.onError(resp.errStr);
		}
		finish();
	}
}
