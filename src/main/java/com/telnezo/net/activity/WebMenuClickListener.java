/*
 * Reuses the drawer toggle for the web page screen without changing its behaviour.
 */
package com.telnezo.net.activity;

public class WebMenuClickListener extends MainMenuClickListener {

	public WebMenuClickListener(WebviewActivity activity) {
		super(activity);
	}
}
