/*
 * Turns a tap on a drawer row into the matching screen or action. The main screen calls open
 * directly, and the web page screen reaches it through the shared static method.
 */
package com.telnezo.net.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;

import com.pingan.sharesdk.SharePopup;
import com.qrscan.CaptureActivity;

public class MainDrawerItemListener implements AdapterView.OnItemClickListener {
	private MainActivity activity;

	public MainDrawerItemListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		open(activity, activity.drawerLayout, activity.sharePopup, position);
	}

	//两个界面共用
	static void open(Activity activity, DrawerLayout drawerLayout, SharePopup sharePopup, int position) {
		// Closing the drawer first keeps it from staying open behind the new screen or the share
		// panel.
		drawerLayout.closeDrawer(GravityCompat.START);
		// Rows: 0 about, 1 share panel, 2 code scanner, 3 and 4 the web page screen with a fixed
		// address; any other position only closes the drawer.
		switch (position) {
		case 0:
			activity.startActivity(new Intent(activity, AboutActivity.class));
			break;
		case 1:
			sharePopup.show();
			break;
		case 2:
			// Request code 111 lets the caller recognize the scan result when it comes back.
			activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 111);
			break;
		case 3:
			activity.startActivity(new Intent(activity, WebviewActivity.class).putExtra("url", "http://app.yunfan.example/eshop?from=app"));
			break;
		case 4:
			activity.startActivity(new Intent(activity, WebviewActivity.class).putExtra("url", "http://app.yunfan.example/member?from=app"));
			break;
		}
	}
}
