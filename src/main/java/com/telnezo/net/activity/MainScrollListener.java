/*
 * Allows pull to refresh only when the scrolled view is at its top; for example, y 50 disables it
 * and y 0 enables it again.
 */
package com.telnezo.net.activity;

import android.app.Activity;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei27965.R;

//页面在顶部才可下拉刷新
public class MainScrollListener implements View.OnScrollChangeListener {
	private Activity activity;

	public MainScrollListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
		activity.findViewById(R.id.swipe_container).setEnabled(y == 0);
	}
}
