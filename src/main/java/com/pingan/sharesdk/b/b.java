package com.pingan.sharesdk.b;

import com.pingan.sharesdk.c.f;

//分享内容
public class b {
	public String text;
	public String title;
	public String url;
	public f media;

	public b(String text, String title, String url, f media) {
		this.text = text;
		this.title = title;
		this.url = url;
		this.media = media;
	}
}
