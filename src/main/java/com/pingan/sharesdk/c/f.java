package com.pingan.sharesdk.c;

import android.graphics.Bitmap;

//网页类型的分享媒体
public class f {
	public String url;
	public Bitmap thumb;

	public f(String url) {
		this.url = url;
	}

	//设置缩略图
	public void b(Bitmap thumb) {
		this.thumb = thumb;
	}
}
