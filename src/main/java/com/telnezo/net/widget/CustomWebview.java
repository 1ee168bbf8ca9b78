/*
 * A web view whose setOnScrollChangedCallback registers a standard scroll change listener, so a
 * callback such as MainScrollListener receives each change in page offset.
 */
package com.telnezo.net.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

//可监听滚动的 WebView
public class CustomWebview extends WebView {

	public CustomWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangedCallback(OnScrollChangeListener callback) {
		setOnScrollChangeListener(callback);
	}
}
