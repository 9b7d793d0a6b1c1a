/*
 * Shows a pull-to-refresh list of sign-ups with a back button wired to its own listener. Each
 * onResume wraps the list view in a new RequireApplyListView, so returning to the screen replaces
 * the wrapper held in applyListView.
 */
package com.selmerix.huying.event;

import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.RequireApplyListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ApplyListBackClickListener;

/** 报名列表 */
public class RequireApplyListActivity extends FLActivity
{
	private ImageButton backButton;
	private PullToRefreshListView listView;
	private RequireApplyListView applyListView;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_apply);
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar()
	{
		backButton = (ImageButton) findViewById(R.id.back_btn);
		listView = (PullToRefreshListView) findViewById(R.id.apply_lv);
	}
	
	@Override
	public void bindListener()
	{
		backButton.setOnClickListener(new ApplyListBackClickListener(this));
	}

	@Override
	public void ensureUi(){}

	@Override
	protected void onResume() 
	{
		super.onResume();
		// Built fresh on every resume from the list view found in linkUiVar, so linkUiVar must
		// have run first.
		applyListView = new RequireApplyListView(listView, mActivity);	
	}
}
