package com.qrscan;

import android.graphics.Bitmap;

//替身：相机，由运行或测试放入画面
public class Camera {
	public static Bitmap picture;
}
