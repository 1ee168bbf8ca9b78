/*
 * Reuses the main screen's share result toasts on the web page screen.
 */
package com.telnezo.net.activity;

public class WebShareListener extends MainShareListener {

	public WebShareListener(WebviewActivity activity) {
		super(activity);
	}
}
