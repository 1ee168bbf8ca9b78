/*
 * Shows the page named by the "url" intent extra in a WebView, with the same title bar,
 * pull-to-refresh, side drawer, share popup and long-press save-image menu as MainActivity, wired
 * to Web* listeners instead. onCreate runs initViews and then initShare, which depends on the
 * drawer list found in initViews. Unlike MainActivity, it shows the back icon, reports only to
 * MobclickAgent, skips the GPS check, uses the launcher icon as the share thumbnail and hands a
 * final back press to the default handling.
 */
package com.telnezo.net.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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

import com.pingan.sharesdk.ShareContent;
import com.pingan.sharesdk.SharePopup;
import com.pingan.sharesdk.WebMedia;
import com.pingan.sharesdk.platform.ShareApi;
import com.pingan.sharesdk.platform.ShareListener;
import com.telnezo.net.adapter.MenuAdapter;
import com.telnezo.net.model.MenuItemData;
import com.telnezo.net.widget.CommonTitleView;
import com.telnezo.net.widget.CustomWebview;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei27965.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载传入Url的网页界面
 */
public class WebviewActivity extends AppCompatActivity{
	private long lastBackTime = 0;
	//WebView容器
	CustomWebview webView;
	SwipeRefreshLayout refreshLayout;
	CommonTitleView titleView;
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
	 * Image URL from the latest long-press hit test; it stays empty until an image is
	 * long-pressed.
	 */
	String hitUrl = "";
	Dialog dialog;
	private View dialogView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		initViews();
		initShare();
	}
	
    @Override
    public void onResume() {
        super.onResume();
    	MobclickAgent.onPageStart(getPackageName());
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPackageName());
        MobclickAgent.onPause(this);
    }
    
    private void initViews(){
    	//标题栏
    	titleView = findViewById(R.id.title);
    	titleView.setTitle("云帆生活");
	    titleView.setLeftIcon(R.mipmap.ic_title_back);
	    titleView.setLeftIconVisibility(View.VISIBLE);
	    titleView.setLeftClickListener(new WebBackListener(this));
	    titleView.setRightIcon(R.mipmap.icon_menu).setRightClickListener(new WebMenuClickListener(this));
	    //下拉刷新控件
	    refreshLayout = findViewById(R.id.swipe_container);
	    refreshLayout.setColorSchemeResources(R.color.red);
	    refreshLayout.setOnRefreshListener(new WebRefreshListener(this));
	    //初始化WebView
	    webView = findViewById(R.id.wv_container);
	    webView.setOnScrollChangedCallback(new WebScrollListener(this));
	    webView.setWebViewClient(new WebPageClient(this));
	    // DOM storage and JavaScript are switched on before the first loadUrl below.
	    webView.getSettings().setDomStorageEnabled(true);
	    webView.getSettings().setJavaScriptEnabled(true);
	    //加载Url
	    String url = getIntent().getStringExtra("url");
	    webView.loadUrl(url);
	    //设置长按监听
	    webView.setOnLongClickListener(new WebLongClickListener(this));
	    //保存dialog
	    dialog = getDialog();
	    //侧边栏
	    drawerLayout = findViewById(R.id.drawerlayout); 
	    leftLayout = findViewById(R.id.left);
	    // initShare sets an adapter on leftListView, so it must run after this lookup.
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
        leftListView.setOnItemClickListener(new WebDrawerItemListener(this));
        //初始化分享对象
        shareApi = ShareApi.getInstance(this);
        // shareListener is a field set at construction, so it is already non-null here.
        shareApi.setShareListener(shareListener);
        sharePopup = new SharePopup(this);  
        //设置分享内容
        WebMedia webMedia= new WebMedia("http://android.myapp.com/myapp/detail.htm?apkName=com.oblarel.NewCloudApp.jiuwei27965");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The launcher icon is scaled to exactly 100 by 100 pixels for the thumbnail, whatever its
        // aspect ratio.
        Bitmap dstBitmap=Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        webMedia.setThumb(dstBitmap);
        //分享时显示的内容
        shareContent = new ShareContent("云帆生活", "云帆生活", "http://android.myapp.com/myapp/detail.htm?apkName=com.oblarel.NewCloudApp.jiuwei27965", webMedia);
        shareApi.setShareContent(shareContent);
    }
    
    //分享监听
    ShareListener shareListener = new WebShareListener(this);
    
    //接收二维码扫描返回数据
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 111, the QR scan, is acted on. With RESULT_OK and data present, the
		// "codedContent" extra is loaded into the WebView. Other codes, and case 111 falling
		// through, reach default, which only breaks.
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
		WebSaveImageListener listener = new WebSaveImageListener(this);			
		// The save item appears only for a WebView long-pressed on an image or an image link.
		// hitUrl is set just before, so it holds that image's URL when the item is picked.
		if (v instanceof WebView) {
			WebView view = (WebView) v;
			WebView.HitTestResult result = view.getHitTestResult();
			if (result != null) {
				int type = result.getType();
				if (type == WebView.HitTestResult.IMAGE_TYPE ||
						type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE){
					hitUrl = result.getExtra();
					menu.setHeaderTitle("提示");
					menu.add(0, v.getId(), 0, "保存到手机").setOnMenuItemClickListener(listener);
				}
			}
		}
  	}
    
    @Override
	public void onBackPressed() {
    	// An open share popup is dismissed first. Otherwise WebView history is walked back one
    	// page per press. With no history left, one press goes to the default handling, with no
    	// 800 ms confirmation as in MainActivity.
    	if(sharePopup.isShowing()){
    		sharePopup.dismiss();
    	}else{
    		if(webView.canGoBack()){
            	webView.goBack();
            }else{
    			super.onBackPressed();
            }
    	}
    }
    
  	private Dialog getDialog(){
  		// The field is null when initViews calls this, so a fresh dialog is built and returned.
  		// The field is returned only when it exists and is showing. The local dialog variable
  		// hides the field, so the field is never assigned here.
  		if(dialog == null || !dialog.isShowing()){
  			dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_save, null);
  			TextView takePhoto = dialogView.findViewById(R.id.btn_take_photo);
  			TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
  			takePhoto.setOnClickListener(new WebTakePhotoListener(this));
  			btnCancel.setOnClickListener(new WebCancelListener(this));
  			//初始化Dialog
  			Dialog dialog = new Dialog(this, R.style.myDialog);
  			dialog.setContentView(dialogView);
  			dialog.setCanceledOnTouchOutside(false);
  			Window dialogWindow = dialog.getWindow();
  			dialogWindow.setGravity(Gravity.BOTTOM);
  			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
  			// The dialog spans the full display width at the bottom edge.
  			lp.width = getWindowManager().getDefaultDisplay().getWidth();
  			lp.y = 0;
  			dialogWindow.setAttributes(lp);
  			return dialog;
  		}else{
  			return dialog;
  		}
  	}
}
