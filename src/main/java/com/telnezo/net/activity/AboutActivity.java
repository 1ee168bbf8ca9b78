/*
 * Shows the about screen: onCreate inflates its layout, then initTitle fills the shared title bar
 * with a title, a subtitle and a back icon, and hides the bar's left text.
 */
package com.telnezo.net.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.telnezo.net.widget.CommonTitleView;
import com.oblarel.NewCloudApp.jiuwei27965.R;

public class AboutActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		initTitle();
	}

	private void initTitle(){
		CommonTitleView titleView = findViewById(R.id.title);
	    titleView.setTitle("关于");
	    titleView.setLeftIcon(R.mipmap.ic_title_back);
	    titleView.setSubTitle("云帆生活");
	    titleView.setLeftTextVisibility(View.GONE);
	    // Back taps go to AboutBackListener, which is given this activity.
	    titleView.setLeftClickListener(new AboutBackListener(this));
	}
}
