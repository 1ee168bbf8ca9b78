/*
 * Shows a first-run guide as a swipeable pager of four full-screen images. onCreate calls
 * initViews, which creates an empty page list and an adapter over it, and then initPages, which
 * fills that same list before attaching the adapter, so the pager gets all pages at once. Only the
 * last page reacts to taps and touches. Its listeners receive this activity, and goToMain opens
 * MainActivity, closes the guide and clears the first-enter flag that SplashActivity reads.
 */
package com.telnezo.net.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telnezo.net.adapter.ViewPagerAdapter;
import com.telnezo.net.util.BitmapScaler;
import com.telnezo.net.util.PreferenceHelper;
import com.oblarel.NewCloudApp.jiuwei27965.R;

import java.util.ArrayList;

public class GuideActivity extends FragmentActivity implements ViewPager.OnPageChangeListener,
														       View.OnClickListener{
	/**
	 * Application context, used to inflate the pages and to build the intent for MainActivity.
	 */
	private Context mContext;
	private ViewPager viewPager;
	private ViewPagerAdapter pagerAdapter;
	private ArrayList<View> pageViews;
	private static final int[] guideImages = new int[] {
		R.mipmap.g1, R.mipmap.g2, R.mipmap.g3, R.mipmap.g4
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		initViews();
		initPages();
	}
	
	private void initViews(){
		mContext = getApplicationContext();
		pageViews = new ArrayList<View>();
		viewPager = findViewById(R.id.vp_guide);
		// Keeps one page on each side of the visible page alive.
		viewPager.setOffscreenPageLimit(1);
	    pagerAdapter = new ViewPagerAdapter(pageViews);
	}
	
	private void initPages(){
		WindowManager wm = getWindowManager();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(displayMetrics);
        int mScreenWidth = displayMetrics.widthPixels;
        int mScreenHeight = displayMetrics.heightPixels;
		for(int i = 0; i < guideImages.length; i++){
			// Every page is inflated from the same item layout with no parent; only its image
			// differs.
			View pageView = LayoutInflater.from(mContext).inflate(R.layout.guide_item, null);
			ImageView ivPage = pageView.findViewById(R.id.iv_guide);
			Bitmap src = BitmapFactory.decodeResource(getResources(), guideImages[i]);
			// Each image is decoded at full size and then passed to BitmapScaler together with the
			// screen size in pixels.
			ivPage.setImageBitmap(BitmapScaler.scaleBitmap(src, mScreenWidth, mScreenHeight));
			// Only the final page, index 3 of 4, gets the listeners that leave the guide.
			if(i == guideImages.length - 1){
				ivPage.setOnClickListener(new GuideEnterClickListener(this));
				ivPage.setOnTouchListener(new GuideEnterTouchListener(this));
			}
			pageViews.add(pageView);
		}
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
	}
	
	public void goToMain(){
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
        // finish() does not end this method, so the flag is still written. Once it is false,
        // SplashActivity takes its other branch on the next launch.
        saveFirstEnter();
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {}

	@Override
	public void onClick(View v) {
		setCurrentPage((Integer) v.getTag());
	}
	
	private void setCurrentPage(int pageId){
		// Tags outside 0 to 3 are ignored; for example, a tag of 4 leaves the current page
		// unchanged.
		if(pageId < 0 || pageId >= guideImages.length){
			return;
		}
		viewPager.setCurrentItem(pageId);
	}
	
	private void saveFirstEnter(){
		PreferenceHelper.getInstance().putBoolean(this, "is_first_enter", false);
	}

}
