/*
 * Robolectric tests that drive the app's screens end to end: splash routing, guide pages, the main
 * and web page screens, drawer actions, share callbacks, code scanning and image saving. Helpers
 * advance the main looper, pop started intents and find views. Steps within a test depend on
 * earlier steps. Preferences written by one activity change how a later splash routes. The static
 * share listener set when a share is sent is the one later callback activities report to.
 */
package com.telnezo.net.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.RuntimeEnvironment.application;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.support.v4.view.*;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.oblarel.NewCloudApp.jiuwei27965.R;
import com.pingan.sharesdk.platform.WeiboCallbackActivity;
import com.qrscan.Camera;
import com.qrscan.CaptureActivity;
import com.telnezo.net.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Runs queued main looper tasks up to the given delay, so delayed splash messages and drawer
	 * animations take effect.
	 */
	static void idle(int ms) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Pops the next intent the activity started; each call uses one up, so the order of checks
	 * matters.
	 */
	static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	static void opened(Activity a, Class<?> screen) {
		assertEquals(screen.getName(), next(a).getComponent().getClassName());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Moves the pager to index 3, then returns the first child that has a click listener and
	 * treats it as the last guide page.
	 */
	static ImageView lastPage(GuideActivity g) {
		ViewPager pager = g.findViewById(R.id.vp_guide);
		pager.setCurrentItem(3);
		idle(0);
		for (int i = 0;; i++) {
			if (pager.getChildAt(i).hasOnClickListeners()) {
				return (ImageView) pager.getChildAt(i);
			}
		}
	}

	@Test
	public void guideOnFirstStartOnly() {
		Activity splash = setupActivity(SplashActivity.class);
		// Idling one second lets the splash screen's delayed routing run.
		idle(1000);
		opened(splash, GuideActivity.class);
		assertTrue(splash.isFinishing());
		GuideActivity guide = setupActivity(GuideActivity.class);
		ImageView page = lastPage(guide);
		assertEquals(320, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
		page.performClick();
		opened(guide, MainActivity.class);
		// A second splash launch must open main instead, which shows that leaving the guide was
		// remembered.
		splash = setupActivity(SplashActivity.class);
		idle(1000);
		opened(splash, MainActivity.class);
	}

	@Test
	public void swipeOnLastGuidePageOpensMain() {
		GuideActivity guide = setupActivity(GuideActivity.class);
		View page = lastPage(guide);
		// A drag from x 300 to x 100 moves 200 pixels left, beyond the touch slop, so
		// GuideEnterTouchListener must open main.
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 9, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 9, 0));
		opened(guide, MainActivity.class);
	}

	@Test
	public void mainLoadsAndRefreshesHomePage() {
		// With GPS turned off, the main screen is expected to start the location settings intent
		// first.
		shadowOf((android.location.LocationManager) application.getSystemService("location")).setProviderEnabled("gps", false);
		MainActivity m = setupActivity(MainActivity.class);
		assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", next(m).getAction());
		assertEquals("云帆生活", text(m, R.id.tv_title));
		assertEquals(View.GONE, m.findViewById(R.id.iv_left).getVisibility());
		ShadowWebView web = shadowOf(m.webView);
		assertEquals("http://app.yunfan.example/?from=app", web.getLastLoadedUrl());
		((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(m.refreshLayout, "mListener")).onRefresh();
		// Calling the layout's registered refresh listener directly must reload the page exactly
		// once.
		assertEquals(1, web.getReloadInvocations());
		// Scrolling 50 pixels down must disable pull to refresh through the scroll listener.
		m.webView.scrollTo(0, 50);
		assertFalse(m.refreshLayout.isEnabled());
		m.refreshLayout.setRefreshing(true);
		// A finished page load must clear the refreshing state set just before.
		web.getWebViewClient().onPageFinished(m.webView, "");
		assertFalse(m.refreshLayout.isRefreshing());
		// A link must load in the same view rather than leave it.
		web.getWebViewClient().shouldOverrideUrlLoading(m.webView, "http://a.example/");
		assertEquals("http://a.example/", web.getLastLoadedUrl());
	}

	@Test
	public void drawerOpensScreens() {
		MainActivity m = setupActivity(MainActivity.class);
		m.findViewById(R.id.iv_right).performClick();
		// Idling and computeScroll let the drawer's opening animation settle before its state is
		// checked.
		idle(1000);
		m.drawerLayout.computeScroll();
		idle(0);
		assertTrue(m.drawerLayout.isDrawerOpen(GravityCompat.START));
		ListView list = m.findViewById(R.id.left_listview);
		// Checking row 2's label confirms that the adapter's order matches the positions handled
		// in MainDrawerItemListener.open.
		assertEquals("扫一扫", ((TextView) list.getAdapter().getView(2, null, list)).getText());
		list.performItemClick(null, 0, 0);
		opened(m, AboutActivity.class);
		// Row 4 must start the web page screen with an address extra.
		list.performItemClick(null, 4, 4);
		assertEquals("http://app.yunfan.example/member?from=app", next(m).getStringExtra("url"));
		list.performItemClick(null, 1, 1);
		assertTrue(m.sharePopup.isShowing());
		// A back press while the share panel is showing must close the panel.
		m.onBackPressed();
		assertFalse(m.sharePopup.isShowing());
	}

	@Test
	public void aboutBackCloses() {
		AboutActivity a = setupActivity(AboutActivity.class);
		assertEquals("关于", text(a, R.id.tv_title));
		assertEquals("云帆生活", text(a, R.id.tv_subtitle));
		a.findViewById(R.id.iv_left).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void webPageLoadsUrlAndGoesBackThenCloses() {
		// The url extra is the address the web page screen loads.
		WebviewActivity w = buildActivity(WebviewActivity.class, new Intent().putExtra("url", "http://b.example/")).setup().get();
		ShadowWebView web = shadowOf(w.webView);
		assertEquals("http://b.example/", web.getLastLoadedUrl());
		web.setCanGoBack(true);
		// With history available, back must go back in the page instead of closing the screen.
		w.onBackPressed();
		assertEquals(1, web.getGoBackInvocations());
		w.findViewById(R.id.iv_left).performClick();
		assertTrue(w.isFinishing());
	}

	@Test
	public void backKeyAsksOnceThenExits() {
		MainActivity m = setupActivity(MainActivity.class);
		// The first back press only shows a toast; the second one finishes the screen.
		m.onBackPressed();
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(m.isFinishing());
		m.onBackPressed();
		assertTrue(m.isFinishing());
	}

	@Test
	public void shareSendsContentAndToastsResult() {
		MainActivity m = setupActivity(MainActivity.class);
		m.sharePopup.show();
		// Tapping the WeChat target sends a request whose intent extras must carry the title, the
		// page link and the thumbnail data.
		m.sharePopup.getContentView().findViewById(R.id.share_wechat).performClick();
		Bundle sent = next(m).getExtras();
		assertEquals("云帆生活", sent.getString("_wxobject_title"));
		assertTrue(sent.getString("_wxwebpageobject_webpageUrl").endsWith("jiuwei27965"));
		assertNotNull(sent.getByteArray("_wxobject_thumbdata"));
		// Builds a WeChat reply bundle and starts the entry activity with the extras the WeChat
		// SDK checks; the assertions expect the cancel toast and a finished screen.
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = -2;
		Bundle back = new Bundle();
		resp.toBundle(back);
		Activity wx = buildActivity(WXEntryActivity.class, new Intent().putExtras(back)
				.putExtra("_wxapi_command_type", 2).putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_appPackage", "wx")
				.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, 0, "wx"))).setup().get();
		assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
		assertTrue(wx.isFinishing());
		// The assertion expects the Weibo send to fail at once, which gives the failure toast.
		m.sharePopup.getContentView().findViewById(R.id.share_weibo).performClick();
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		// Weibo callback intents with errCode 0 and 1 must map to the success and cancel toasts,
		// on create and on a new intent respectively.
		buildActivity(WeiboCallbackActivity.class, new Intent().putExtra("errCode", 0)).setup();
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		buildActivity(WeiboCallbackActivity.class).setup(new Bundle()).newIntent(new Intent().putExtra("errCode", 1));
		assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void scannedCodeLoadsInPage() throws Exception {
		MainActivity m = setupActivity(MainActivity.class);
		((ListView) m.findViewById(R.id.left_listview)).performItemClick(null, 2, 2);
		// The scanner must be started for a result with request code 111.
		ShadowActivity.IntentForResult scan = shadowOf(m).getNextStartedActivityForResult();
		assertEquals(111, scan.requestCode);
		// Draws a real 99 by 99 QR code for a test address into Camera.picture pixel by pixel, as
		// the image the capture screen is expected to read.
		BitMatrix code = new QRCodeWriter().encode("http://c.example/", BarcodeFormat.QR_CODE, 99, 99);
		Camera.picture = Bitmap.createBitmap(99, 99, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 99 * 99; i++) {
			Camera.picture.setPixel(i % 99, i / 99, code.get(i % 99, i / 99) ? Color.BLACK : Color.WHITE);
		}
		Activity c = buildActivity(CaptureActivity.class).setup().get();
		// Passes the capture screen's result back to main, which must then load the decoded
		// address.
		shadowOf(m).receiveResult(scan.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
		assertEquals("http://c.example/", shadowOf(m.webView).getLastLoadedUrl());
	}

	@Test
	public void longPressOnImageSavesIt() throws Exception {
		File png = new File("src/main/res/mipmap/ic_qr.png");
		// Running async tasks inline makes ImageSaver finish inside the test.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainActivity m = setupActivity(MainActivity.class);
		View.OnLongClickListener press = shadowOf(m.webView).getOnLongClickListener();
		// Without an image under the press, the long press must not be consumed.
		assertFalse(press.onLongClick(m.webView));
		shadowOf(m.webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, png.toURI().toString()));
		press.onLongClick(m.webView);
		// Cancel must close the dialog without saving.
		m.dialog.findViewById(R.id.btn_cancel).performClick();
		assertFalse(m.dialog.isShowing());
		assertTrue(press.onLongClick(m.webView) && m.dialog.isShowing());
		m.dialog.findViewById(R.id.btn_take_photo).performClick();
		idle(0);
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// The saved file must match the source byte for byte.
		assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(pictures.listFiles()[0].toPath()));
		// Appending a character makes the address point at a missing file, so the save must fail
		// and no second file may appear.
		m.pendingUrl = png.toURI() + "b";
		m.dialog.findViewById(R.id.btn_take_photo).performClick();
		idle(0);
		assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
		assertEquals(1, pictures.list().length);
	}
}
