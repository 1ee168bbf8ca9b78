/*
 * Opens or closes the left drawer of the activity it is given. The drawer layout is looked up by
 * id on every click, so any screen whose layout uses that id can reuse this listener.
 */
package com.telnezo.net.activity;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei27965.R;

//开关侧边栏
public class MainMenuClickListener implements View.OnClickListener {
	private Activity activity;

	public MainMenuClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DrawerLayout drawerLayout = activity.findViewById(R.id.drawerlayout);
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		} else {
			drawerLayout.openDrawer(GravityCompat.START);
		}
	}
}
