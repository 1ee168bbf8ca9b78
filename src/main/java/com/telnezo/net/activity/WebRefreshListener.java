/*
 * Reloads the web page screen's view with the main screen's refresh logic.
 */
package com.telnezo.net.activity;

public class WebRefreshListener extends MainRefreshListener {

	public WebRefreshListener(WebviewActivity activity) {
		super(activity);
	}
}
