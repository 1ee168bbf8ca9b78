/*
 * Receives the outcome of one share: completed, cancelled, or failed with an optional message.
 */
package com.pingan.sharesdk.platform;

//分享结果回调
public interface ShareListener {
	void onComplete();

	void onCancel();

	void onError(String message);
}
