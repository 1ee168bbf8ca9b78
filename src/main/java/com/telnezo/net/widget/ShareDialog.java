/*
 * A dialog that always uses the app's myDialog style.
 */
package com.telnezo.net.widget;

import android.app.Dialog;
import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei27965.R;

public class ShareDialog extends Dialog {

	public ShareDialog(Context context) {
		super(context, R.style.myDialog);
	}
}
