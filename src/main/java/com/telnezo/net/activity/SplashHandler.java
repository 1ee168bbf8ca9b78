/*
 * Routes away from the splash screen by message code, and treats any code other than 0 as the main
 * screen.
 */
package com.telnezo.net.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

//0 进入引导页，1 进入主界面
public class SplashHandler extends Handler {
	private Activity activity;

	public SplashHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.startActivity(new Intent(activity, msg.what == 0 ? GuideActivity.class : MainActivity.class));
		// Finishing the splash screen keeps it out of the back stack, so back does not return to
		// it.
		activity.finish();
	}
}
