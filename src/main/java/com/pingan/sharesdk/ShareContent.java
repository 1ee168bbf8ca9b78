/*
 * Holds the text, title, link and web media that ShareApi reads when it builds a share request.
 */
package com.pingan.sharesdk;

//分享内容
public class ShareContent {
	public String text;
	public String title;
	public String url;
	public WebMedia media;

	public ShareContent(String text, String title, String url, WebMedia media) {
		this.text = text;
		this.title = title;
		this.url = url;
		this.media = media;
	}
}
