/* The app's own class, missing from the first commit: written from its callers (unnamed.MsgFriendPushClickListener, FriendPushListCloseListener). */
package com.selmerix.huying.msg;

import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.FriendPushListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.FriendPushListCloseListener;

/**
 * 事件动态: the pushes about cases near the user (list/FriendPushListView), with a back button in the
 * title bar.
 */
public class FriendPushListActivity extends FLActivity {
	private PullToRefreshListView listView;
	private ImageButton backButton;
	private FriendPushListView pushListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_friend_push);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		listView = (PullToRefreshListView) findViewById(R.id.result_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FriendPushListCloseListener(this));
	}

	@Override
	public void ensureUi() {
		pushListView = new FriendPushListView(listView, mActivity);
	}
}
