/*
 * Builds and sends share requests to WeChat or Weibo, using content and a result listener that
 * must be set beforehand. getInstance keeps one shared instance and replaces it whenever a
 * different context asks. setShareContent and setShareListener must therefore be called on the
 * current screen's instance before any share call. Each share hands the listener to the matching
 * callback activity through a static field, and that activity reports the platform's later answer.
 * A send that fails at once reports onError(null) right away.
 */
package com.pingan.sharesdk.platform;

import android.app.Activity;
import android.content.Context;

import com.pingan.sharesdk.ShareContent;
import com.pingan.sharesdk.weixin.WxCallbackActivity;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//分享接口
public class ShareApi {
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";
	private static ShareApi api;
	private Context context;
	private ShareListener listener;
	private ShareContent content;

	private ShareApi(Context context) {
		this.context = context;
	}

	//同一界面取得同一个接口
	public static ShareApi getInstance(Context context) {
		// Example: screen A asks, then screen B asks; B gets a fresh instance, and A's content and
		// listener are no longer held.
		if (api == null || api.context != context) {
			api = new ShareApi(context);
		}
		return api;
	}

	public void setShareListener(ShareListener listener) {
		this.listener = listener;
	}

	public void setShareContent(ShareContent content) {
		this.content = content;
	}

	//分享到微信好友或朋友圈
	public void shareToWx(int scene) {
		IWXAPI wx = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
		wx.registerApp(WX_APP_ID);
		WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(content.media.url));
		msg.title = content.title;
		msg.description = content.text;
		msg.setThumbImage(content.media.thumb);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		req.scene = scene;
		WxCallbackActivity.shareListener = listener;
		if (!wx.sendReq(req)) {
			listener.onError(null);
		}
	}

	//分享到新浪微博
	public void shareToWeibo(Activity activity) {
		WeiboCallbackActivity.shareListener = listener;
		if (!WeiboShareSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY").sendRequest(activity, content.text + " " + content.url)) {
			listener.onError(null);
		}
	}
}
