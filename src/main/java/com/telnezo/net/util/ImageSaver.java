/*
 * Downloads an image from a URL into the public pictures directory off the main thread. It then
 * asks the media scanner to index the file and shows the result as a toast on the main thread.
 */
package com.telnezo.net.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

//保存网页图片到相册
public class ImageSaver extends AsyncTask<String, Void, Boolean> {
	private Context context;

	public ImageSaver(Context context) {
		this.context = context;
	}

	@Override
	protected Boolean doInBackground(String... urls) {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// The millisecond prefix keeps repeated saves of the same address from clashing; for
		// example, a path ending in ic_qr.png is saved as the current millis, an underscore, then
		// ic_qr.png.
		File file = new File(dir, System.currentTimeMillis() + "_" + Uri.parse(urls[0]).getLastPathSegment());
		//打不开时抛异常，不写文件
		try (InputStream in = new URL(urls[0]).openStream()) {
			dir.mkdirs();
			Files.copy(in, file.toPath());
			MediaScannerConnection.scanFile(context, new String[] { file.getPath() }, null, null);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean saved) {
		ToastHelper.showToast(context, saved ? "保存成功" : "保存失败");
	}
}
