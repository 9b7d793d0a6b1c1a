/*
 * Shows a pull-to-refresh list of the applications for one event, using data carried by the
 * launching intent. onCreate sets the layout and then runs linkUiVar, bindListener and ensureUi in
 * that order, so the views and the intent are stored before the back button gets its listener. The
 * list itself is built later, in onResume, which always runs after onCreate has saved the intent.
 */
package com.selmerix.huying.event;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.EventApplyListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.EventApplyListFinishListener;

public class EventApplyListActivity extends FLActivity {

	private ImageButton backButton;

	private PullToRefreshListView listView;

	private Intent intent;

	private EventApplyListView applyListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.pagelist_layout);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {

		backButton = (ImageButton) findViewById(R.id.back_btn);
		listView = (PullToRefreshListView) findViewById(R.id.list_view);
		// The intent is kept here because onResume reads its extras each time the activity returns
		// to the foreground.
		intent = getIntent();
	}

	@Override
	public void bindListener() {

		backButton.setOnClickListener(new EventApplyListFinishListener(this));

	}

	@Override
	public void ensureUi() {
	}

	@Override
	protected void onResume() {

		super.onResume();
		// A new list view is built on every resume, so coming back to this screen rebuilds the
		// list. A missing "id" extra is passed on as -1, and missing string extras are passed as
		// null.
		applyListView = new EventApplyListView(listView, mActivity,
				intent.getStringExtra("title"), intent.getStringExtra("time"),
				intent.getStringExtra("distance"), intent.getIntExtra("id", -1),
				intent.getStringExtra("imageIcon"),
				intent.getStringExtra("imageVIP"),
				intent.getStringExtra("iamgeSex"),
				intent.getStringExtra("textNum"),
				intent.getStringExtra("caseLat"),
				intent.getStringExtra("caseLng"));
	}
}
