/*
 * Applies the top-only pull-to-refresh rule to the web page screen.
 */
package com.telnezo.net.activity;

public class WebScrollListener extends MainScrollListener {

	public WebScrollListener(WebviewActivity activity) {
		super(activity);
	}
}
