/*
 * Shows a pull-to-refresh list of system entries with a back button. onCreate sets the layout and
 * then looks up the views, binds the back listener, and finally wraps the list in a
 * SystemListView.
 */
package com.selmerix.huying.msg;

import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.SystemListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.SystemListBackListener;

public class SystemListActivity extends FLActivity {
	private SystemListView systemListView;
	private PullToRefreshListView listView;
	private ImageButton backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_system_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) findViewById(R.id.result_list);
		// 标题栏返回按钮
		backButton = (ImageButton) findViewById(R.id.back_btn);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SystemListBackListener(this));
	}

	@Override
	public void ensureUi() {
		// This must follow linkUiVar, because listView is only assigned there.
		systemListView = new SystemListView(listView, mActivity);
	}
}
