/*
 * Runs the app's main screen: a WebView on a fixed start page under a title bar, with
 * pull-to-refresh, a side drawer menu, a share popup and a long-press save-image menu. onCreate
 * runs initViews, which binds the views and listeners, then initShare, which needs the drawer list
 * found by initViews, and then checkGps. The Main* listener classes are given this activity and
 * can reach its package-visible fields, such as webView, sharePopup, hitUrl and dialog. onResume
 * and onPause report to both analytics libraries in matching pairs.
 */
package com.telnezo.net.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.sharesdk.ShareContent;
import com.pingan.sharesdk.SharePopup;
import com.pingan.sharesdk.WebMedia;
import com.pingan.sharesdk.platform.ShareApi;
import com.pingan.sharesdk.platform.ShareListener;
import com.telnezo.net.adapter.MenuAdapter;
import com.telnezo.net.model.MenuItemData;
import com.telnezo.net.util.ToastHelper;
import com.telnezo.net.widget.CommonTitleView;
import com.telnezo.net.widget.CustomWebview;
import com.telnezo.net.widget.ShareDialog;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei27965.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */
public class MainActivity extends AppCompatActivity{
	/**
	 * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
	 * the first press always shows the hint.
	 */
	private long lastBackTime = 0;
	//WebView容器
	CustomWebview webView;
	SwipeRefreshLayout refreshLayout;
	CommonTitleView titleView;
	ShareDialog shareDialog;
	//侧边栏容器
	DrawerLayout drawerLayout;
	private RelativeLayout leftLayout;
	private ListView leftListView;
	private List<MenuItemData> menuItems;
	private MenuAdapter menuAdapter;
	//分享相关变量
	private ShareApi shareApi;
	SharePopup sharePopup;
    private ShareContent shareContent;
	//WebView长按菜单变量
	String pendingUrl;
	/**
	 * Image URL taken from the latest long-press hit test; it stays empty until an image is
	 * long-pressed.
	 */
	String hitUrl = "";
	Dialog dialog;
	private View dialogView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatService.trackCustomEvent(this, "onCreate", "");
		setContentView(R.layout.activity_main);
		initViews();
		initShare();
		checkGps();
	}
	
    @Override
    public void onResume() {
        super.onResume();
    	MobclickAgent.onPageStart(getPackageName());
        MobclickAgent.onResume(this);
 	    StatService.onResume(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPackageName());
        MobclickAgent.onPause(this);
        StatService.onPause(this);
    }
    
    private void initViews(){
    	//标题栏
    	titleView = findViewById(R.id.title);
    	titleView.setTitle("云帆生活");
	    titleView.setLeftIcon(R.mipmap.ic_title_back);
	    titleView.setLeftIconVisibility(View.GONE);
	    titleView.setLeftClickListener(new MainBackListener(this));
	    titleView.setRightIcon(R.mipmap.icon_menu).setRightClickListener(new MainMenuClickListener(this));
	    //下拉刷新控件
	    refreshLayout = findViewById(R.id.swipe_container);
	    refreshLayout.setColorSchemeResources(R.color.red);
	    refreshLayout.setOnRefreshListener(new MainRefreshListener(this));
	    shareDialog = new ShareDialog(this);
	    //初始化WebView
	    webView = findViewById(R.id.wv_container);
	    webView.setOnScrollChangedCallback(new MainScrollListener(this));
	    webView.setWebViewClient(new MainWebViewClient(this));
	    // DOM storage and JavaScript are switched on before loadUrl, so the first page already
	    // loads with them.
	    webView.getSettings().setDomStorageEnabled(true);
	    webView.getSettings().setJavaScriptEnabled(true);
	    //加载Url
	    webView.loadUrl("http://app.yunfan.example/?from=app");
	    //设置长按监听
	    webView.setOnLongClickListener(new MainLongClickListener(this));
	    //保存dialog
	    dialog = getDialog();
	    //侧边栏
	    drawerLayout = findViewById(R.id.drawerlayout); 
	    // The drawer list is looked up inside the left layout. initShare reads leftListView later,
	    // so initViews must run first.
	    leftLayout = findViewById(R.id.left);
	    leftListView = leftLayout.findViewById(R.id.left_listview);
    }
    
    private void initShare(){
      	//初始化侧边栏数据
      	menuItems = new ArrayList<MenuItemData>();
        menuItems.add(new MenuItemData(R.mipmap.ic_about, "关于"));
        menuItems.add(new MenuItemData(R.mipmap.ic_share, "分享"));
        menuItems.add(new MenuItemData(R.mipmap.ic_qr, "扫一扫"));
        menuItems.add(new MenuItemData(R.mipmap.ic_eshop, "云帆优选"));
        menuItems.add(new MenuItemData(R.mipmap.ic_first_customer, "云帆会员"));
        //初始化侧边栏
        menuAdapter = new MenuAdapter(this, menuItems);
        leftListView.setAdapter(menuAdapter);
        leftListView.setOnItemClickListener(new MainDrawerItemListener(this));
        //初始化分享对象
        shareApi = ShareApi.getInstance(this);
        // shareListener is a field set when the activity is constructed, so it already exists when
        // onCreate reaches this call.
        shareApi.setShareListener(shareListener);
        sharePopup = new SharePopup(this);  
        //设置分享内容
        WebMedia webMedia= new WebMedia("http://android.myapp.com/myapp/detail.htm?apkName=com.oblarel.NewCloudApp.jiuwei27965");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share);
        // The thumbnail is scaled to exactly 100 by 100 pixels, whatever the source's aspect
        // ratio.
        Bitmap dstBitmap=Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        webMedia.setThumb(dstBitmap);
        //分享时显示的内容
        shareContent = new ShareContent("全国装修,找全国装修公司就上云帆生活", "云帆生活", "http://android.myapp.com/myapp/detail.htm?apkName=com.oblarel.NewCloudApp.jiuwei27965", webMedia);
        shareApi.setShareContent(shareContent);
    }
    
    //分享监听
    ShareListener shareListener = new MainShareListener(this);
    
    //接收二维码扫描返回数据
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 111, the QR scan, is acted on. When the result is RESULT_OK and data
		// is present, the "codedContent" extra is loaded into the WebView as a URL. Request code 2
		// from checkGps goes to default and is ignored, and case 111 also falls through to
		// default, which only breaks.
		switch (requestCode) {
		//Qr扫描结果
		case 111:
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					String url=data.getStringExtra("codedContent");
					webView.loadUrl(url);
				}
			}
		default:
			break;
		}
	}
    
    //WebView长按菜单
  	@Override
  	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
  		super.onCreateContextMenu(menu, v, menuInfo);
  		menu.setHeaderTitle("提示");
		MainSaveImageListener listener = new MainSaveImageListener(this);			
		// The save item is added only when the long-pressed view is a WebView over an image or an
		// image link. In every other case the menu keeps just its header.
		if (v instanceof WebView) {
			WebView view = (WebView) v;
			WebView.HitTestResult result = view.getHitTestResult();
			if (result != null) {
				int type = result.getType();
				if (type == WebView.HitTestResult.IMAGE_TYPE ||
						type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE){
					hitUrl = result.getExtra();
					menu.setHeaderTitle("提示");
					// hitUrl is updated just before the item is added, so it holds this image's
					// URL when the item is chosen; the item id reuses the view's id.
					menu.add(0, v.getId(), 0, "保存到手机").setOnMenuItemClickListener(listener);
				}
			}
		}
  	}
    
    @Override
	public void onBackPressed() {
    	// An open share popup is dismissed first. Otherwise WebView history is walked back, and
    	// with no history left two presses within 800 ms finish the screen. For example, a press
    	// at 10000 ms shows the hint; a press at 10500 ms (500 ≤ 800) finishes; a press at 11000
    	// ms (1000 > 800) shows the hint again and restarts the window.
    	if(sharePopup.isShowing()){
    		sharePopup.dismiss();
    	}else{
    		long currentTime = System.currentTimeMillis();
    		if(webView.canGoBack()){
            	webView.goBack();
            }else if(currentTime - lastBackTime > 800){
            	ToastHelper.showToast(this, "再按一次退出");
            	lastBackTime = currentTime;
            }else{
    			finish();
            }
    	}
    }
    
    //判断Gps是否开启
    private void checkGps(){    
        // When the GPS provider is off, shows a toast and opens the location settings screen with
        // request code 2. When it is on, it only shows a toast.
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);    
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {    
        	Toast.makeText(MainActivity.this, "GPS已开启", Toast.LENGTH_SHORT).show();
        }else {    
        	Toast.makeText(this, "请开启GPS！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);    
            startActivityForResult(intent, 2); 
        }      
    } 
    
  	private Dialog getDialog(){
  		// When initViews calls this, the field is still null, so a new dialog is built. The field
  		// itself is returned only if it exists and is showing. The local dialog variable hides the
  		// field, so building one never assigns the field here.
  		if(dialog == null || !dialog.isShowing()){
  			dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_save, null);
  			TextView takePhoto = dialogView.findViewById(R.id.btn_take_photo);
  			TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
  			takePhoto.setOnClickListener(new MainTakePhotoListener(this));
  			btnCancel.setOnClickListener(new MainCancelListener(this));
  			//初始化Dialog
  			Dialog dialog = new Dialog(this, R.style.myDialog);
  			dialog.setContentView(dialogView);
  			dialog.setCanceledOnTouchOutside(false);
  			Window dialogWindow = dialog.getWindow();
  			dialogWindow.setGravity(Gravity.BOTTOM);
  			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
  			// The dialog spans the full display width and sits flush at the bottom, with bottom
  			// gravity and a y offset of 0.
  			lp.width = getWindowManager().getDefaultDisplay().getWidth();
  			lp.y = 0;
  			dialogWindow.setAttributes(lp);
  			return dialog;
  		}else{
  			return dialog;
  		}
  	}
}
