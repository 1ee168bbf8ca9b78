/*
 * Holds the page link and an optional thumbnail bitmap for a WeChat web-page share.
 */
package com.pingan.sharesdk;

import android.graphics.Bitmap;

//网页类型的分享媒体
public class WebMedia {
	public String url;
	public Bitmap thumb;

	public WebMedia(String url) {
		this.url = url;
	}

	//设置缩略图
	public void setThumb(Bitmap thumb) {
		this.thumb = thumb;
	}
}
