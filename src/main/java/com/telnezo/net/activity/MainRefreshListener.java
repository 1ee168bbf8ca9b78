/*
 * Reloads the page in the activity's web view on pull to refresh; MainWebViewClient stops the
 * spinner when the load finishes.
 */
package com.telnezo.net.activity;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import com.oblarel.NewCloudApp.jiuwei27965.R;

public class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private Activity activity;

	public MainRefreshListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		((WebView) activity.findViewById(R.id.wv_container)).reload();
	}
}
