/*
 * Shows a full-width panel at the bottom of the screen with share targets, and turns each tapped
 * target into a ShareApi call. The constructor inflates the panel, fetches the ShareApi for the
 * given activity and routes all four buttons to this one listener. show anchors the panel to the
 * bottom of the activity's decor view. Every tap dismisses the panel first, so the cancel button
 * and any unknown id only close it.
 */
package com.pingan.sharesdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei27965.R;
import com.pingan.sharesdk.platform.ShareApi;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

//底部弹出的分享面板
public class SharePopup extends PopupWindow implements View.OnClickListener {
	private Activity activity;
	private ShareApi api;

	public SharePopup(Activity activity) {
		super(LayoutInflater.from(activity).inflate(R.layout.popup_share, null),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.activity = activity;
		// The same activity gets back the same ShareApi, so these buttons send whatever content
		// and listener the screen set on it.
		api = ShareApi.getInstance(activity);
		for (int id : new int[] { R.id.share_wechat, R.id.share_moments, R.id.share_weibo, R.id.share_cancel }) {
			getContentView().findViewById(id).setOnClickListener(this);
		}
	}

	public void show() {
		showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == R.id.share_wechat) {
			api.shareToWx(SendMessageToWX.Req.WXSceneSession);
		} else if (v.getId() == R.id.share_moments) {
			api.shareToWx(SendMessageToWX.Req.WXSceneTimeline);
		} else if (v.getId() == R.id.share_weibo) {
			api.shareToWeibo(activity);
		}
	}
}
