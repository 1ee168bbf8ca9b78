/*
 * Shows the splash layout, then after one second sends SplashHandler message 0 while the
 * first-enter flag is still true (true is also the default when it is unset), or message 1 once
 * GuideActivity has stored false.
 */
package com.telnezo.net.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.telnezo.net.util.PreferenceHelper;
import com.tencent.stat.StatConfig;
import com.tencent.tauth.Tencent;
import com.oblarel.NewCloudApp.jiuwei27965.R;

public class SplashActivity extends FragmentActivity {
	private Handler mHandler = new SplashHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tencent.createInstance("YOUR_QQ_APP_ID", this);
		// Turns on debug output for the Tencent stats library.
		StatConfig.setDebugEnable(true); 
		setContentView(R.layout.activity_splash);
		if(PreferenceHelper.getInstance().getBoolean(this, "is_first_enter", true)){
			mHandler.sendEmptyMessageDelayed(0, 1000);
		}else{
			mHandler.sendEmptyMessageDelayed(1, 1000);
		}
	}
}
