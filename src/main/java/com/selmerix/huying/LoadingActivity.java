/*
 * Splash and first-run guide screen: on create it looks up its views, attaches click and
 * page-change listeners, then decides what to show. A boolean preference records whether the guide
 * has been shown. On the first launch it sets that flag and fills the pager with four pages. On
 * later launches it forwards the incoming "type" extra to MainActivity and finishes itself.
 */
package com.selmerix.huying;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.selmerix.huying.widget.FLActivity;
import com.selmerix.huying.widget.LoadingPagerAdapter;
import com.mslibs.widget.PagerIndicator;

import java.util.ArrayList;

import unnamed.OpenSigninClickListener;
import unnamed.OpenSignupClickListener;
import unnamed.PagerPageChangeListener;

/**
 * Splash screen: shows the guide pager on first run, otherwise opens MainActivity.
 */
public class LoadingActivity extends FLActivity {

	public PagerIndicator pagerIndicator;
	
	ViewPager viewPager;
	Button enterButton, skipButton;
	LoadingPagerAdapter pagerAdapter;
	private final String activityName = "LoadingActivity";
	

	/**
	 * Launch type read from the starting intent; -1 when the extra is absent, and passed on
	 * unchanged to MainActivity.
	 */
	private int launchType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = activityName;
		setContentView(R.layout.loading_pager);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		Intent intent = getIntent();
		this.launchType = intent.getIntExtra("type", -1);
		
		viewPager = (ViewPager) findViewById(R.id.loadingPager);
		pagerIndicator = (PagerIndicator) findViewById(R.id.pagerIndicator);

		enterButton = (Button) findViewById(R.id.mainButtonLoading);
		skipButton = (Button) findViewById(R.id.mainButtonSkip);

	}

	@Override
	public void bindListener() {
		enterButton.setOnClickListener(new OpenSigninClickListener(this));
		skipButton.setOnClickListener(new OpenSignupClickListener(this));
		viewPager.setOnPageChangeListener(new PagerPageChangeListener(this));
	}

	@Override
	public void ensureUi() {

		// A missing key reads as false, so only a fresh install or cleared preferences take this
		// branch and show the guide.
		if (!mApp.getPref().getBoolean("local.firstrun", false)) {
			// Stored before the pager is built, so the guide is shown at most once even if the
			// user leaves it early.
			mApp.setPreference("local.firstrun", true);
			pagerAdapter = new LoadingPagerAdapter(mActivity, mContext);
			ArrayList<String> data = new ArrayList<String>();
			data.add("1");
			data.add("2");
			data.add("3");
			data.add("4");
			pagerAdapter.reload(data);
			viewPager.setAdapter(pagerAdapter);
			// The indicator count is taken from the same list as the adapter, so the dots match
			// the four pages.
			pagerIndicator.setPagerCount(data.size());
		} else {
			Intent intent = new Intent();
			intent.setClass(mActivity, MainActivity.class);
			intent.putExtra("type", launchType);
			mActivity.startActivity(intent);
			// Finishing here keeps the splash screen out of the back stack once MainActivity is
			// open.
			mActivity.finish();
		}
	}
}
