/*
 * Enters the main screen when a drag moves left farther than the system touch slop.
 */
package com.telnezo.net.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

//最后一页左滑进入主界面
public class GuideEnterTouchListener implements View.OnTouchListener {
	private GuideActivity activity;
	private float downX;

	public GuideEnterTouchListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Remembers where the drag started; for example, down at x 300 and a move to x 100
			// gives 200, which is past the slop.
			downX = event.getX();
		} else if (downX - event.getX() > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()
				&& !activity.isFinishing()) {
			activity.goToMain();
			return true;
		}
		return false;
	}
}
