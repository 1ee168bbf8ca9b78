/*
 * Makes a click on the title bar's back control behave exactly like the system back key.
 */
package com.telnezo.net.activity;

import android.view.View;

//标题栏返回：同返回键
public class MainBackListener implements View.OnClickListener {
	private MainActivity activity;

	public MainBackListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
