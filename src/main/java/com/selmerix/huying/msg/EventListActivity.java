/* The app's own class, missing from the first commit: written from its callers (unnamed.EventListCloseListener, EventListFinishListener). */
package com.selmerix.huying.msg;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.FriendPushListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.EventListCloseListener;
import unnamed.EventListFinishListener;

/**
 * 事件列表: the events pushed to the user (list/FriendPushListView, rows of event_list_item), with a
 * back button and a done button in the title bar; both close it.
 */
public class EventListActivity extends FLActivity {
	private PullToRefreshListView listView;
	private ImageButton backButton;
	private Button finishButton;
	private FriendPushListView eventListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_event_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		finishButton = (Button) findViewById(R.id.btn_submit);
		listView = (PullToRefreshListView) findViewById(R.id.result_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new EventListCloseListener(this));
		finishButton.setOnClickListener(new EventListFinishListener(this));
	}

	@Override
	public void ensureUi() {
		eventListView = new FriendPushListView(listView, mActivity);
	}
}
