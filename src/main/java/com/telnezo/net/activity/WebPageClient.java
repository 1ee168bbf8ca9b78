/*
 * Gives the web page screen the same in-view navigation and spinner stop.
 */
package com.telnezo.net.activity;

public class WebPageClient extends MainWebViewClient {

	public WebPageClient(WebviewActivity activity) {
		super(activity);
	}
}
