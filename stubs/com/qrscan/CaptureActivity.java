package com.qrscan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

//替身：扫码界面，用 zxing 解码相机画面
public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		Bitmap picture = Camera.picture;
		if (picture != null) {
			int w = picture.getWidth(), h = picture.getHeight();
			int[] pixels = new int[w * h];
			picture.getPixels(pixels, 0, w, 0, 0, w, h);
			try {
				String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
				setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
			} catch (Exception e) {
				//没有二维码
			}
		}
		finish();
	}
}
