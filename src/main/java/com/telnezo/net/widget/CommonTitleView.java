/*
 * A title bar that inflates its own layout into itself and offers setters for the title, subtitle,
 * left icon and text, and right icon. Each setter looks up its child by id on every call, so the
 * layout must contain all of those ids.
 */
package com.telnezo.net.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei27965.R;

//通用标题栏
public class CommonTitleView extends LinearLayout {

	public CommonTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating with this view as root attaches the layout's views as children of the bar.
		inflate(context, R.layout.view_title, this);
	}

	public void setTitle(String text) {
		((TextView) findViewById(R.id.tv_title)).setText(text);
	}

	public void setSubTitle(String text) {
		((TextView) findViewById(R.id.tv_subtitle)).setText(text);
	}

	public void setLeftIcon(int resId) {
		((ImageView) findViewById(R.id.iv_left)).setImageResource(resId);
	}

	public void setLeftIconVisibility(int visibility) {
		findViewById(R.id.iv_left).setVisibility(visibility);
	}

	public void setLeftTextVisibility(int visibility) {
		findViewById(R.id.tv_left).setVisibility(visibility);
	}

	public void setLeftClickListener(OnClickListener listener) {
		findViewById(R.id.iv_left).setOnClickListener(listener);
	}

	public CommonTitleView setRightIcon(int resId) {
		((ImageView) findViewById(R.id.iv_right)).setImageResource(resId);
		// Returns the bar so a right-icon click listener can be chained in the same expression.
		return this;
	}

	public void setRightClickListener(OnClickListener listener) {
		findViewById(R.id.iv_right).setOnClickListener(listener);
	}
}
