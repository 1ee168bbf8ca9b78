/*
 * Keeps every link inside the same web view and stops the pull-to-refresh spinner once a page
 * finishes loading.
 */
package com.telnezo.net.activity;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblarel.NewCloudApp.jiuwei27965.R;

//链接留在本页打开，加载完停止刷新
public class MainWebViewClient extends WebViewClient {
	private Activity activity;

	public MainWebViewClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the address here and returning true keeps the navigation in this view instead of
		// the default handling.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		((SwipeRefreshLayout) activity.findViewById(R.id.swipe_container)).setRefreshing(false);
	}
}
