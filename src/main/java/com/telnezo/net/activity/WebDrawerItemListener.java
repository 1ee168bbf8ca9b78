/*
 * Sends drawer taps on the web page screen through MainDrawerItemListener.open, so both screens
 * share one row-to-action mapping and one request code.
 */
package com.telnezo.net.activity;

import android.view.View;
import android.widget.AdapterView;

public class WebDrawerItemListener implements AdapterView.OnItemClickListener {
	private WebviewActivity activity;

	public WebDrawerItemListener(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MainDrawerItemListener.open(activity, activity.drawerLayout, activity.sharePopup, position);
	}
}
