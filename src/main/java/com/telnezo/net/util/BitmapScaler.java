/*
 * Resizes a bitmap to exact dimensions with filtering, without keeping its aspect ratio.
 */
package com.telnezo.net.util;

import android.graphics.Bitmap;

public class BitmapScaler {

	public static Bitmap scaleBitmap(Bitmap src, int width, int height) {
		return Bitmap.createScaledBitmap(src, width, height, true);
	}
}
