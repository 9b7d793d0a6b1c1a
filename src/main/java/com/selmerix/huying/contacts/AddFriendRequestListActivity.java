/*
 * Friend request screen. After the usual view lookup and listener binding, ensureUi wraps the
 * pull-to-refresh list in an AddfriendListView, which other classes reach through
 * getAddfriendListView. A public callback and a stored ResetpwdResponse are shared with the
 * listener and callback classes, which receive this activity. That response is read and written
 * through static accessors.
 */
package com.selmerix.huying.contacts;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.AddfriendListView;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.AddFriendRequestCallback;
import unnamed.AddFriendRequestFinishListener;
import unnamed.AddFriendRequestEmptyAddListener;
import unnamed.AddFriendRequestOpenListener;
import unnamed.AddFriendRequestAddListener;

public class AddFriendRequestListActivity extends FLActivity {

	private ImageButton backButton;
	private RelativeLayout emptyLayout;
	private PullToRefreshListView listView;
	private AddfriendListView addfriendListView;
	private ResetpwdResponse resetpwdResponse;
	private Button acceptButton;
	private Button rejectButton;

	/**
	 * Static accessors let the callback and listener classes store and read the response on this
	 * activity.
	 */
	public static ResetpwdResponse getResetpwdResponse(AddFriendRequestListActivity activity) {
		return activity.resetpwdResponse;
	}

	public static void setResetpwdResponse(AddFriendRequestListActivity activity, ResetpwdResponse resetpwdResponse) {
		activity.resetpwdResponse = resetpwdResponse;
	}

	public static AddfriendListView getAddfriendListView(AddFriendRequestListActivity activity) {
		return activity.addfriendListView;
	}

	/**
	 * Created when the activity object is constructed, so it exists before onCreate runs.
	 */
	public CallBack requestCallBack = new AddFriendRequestCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_addfriend_request);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.finishBtn);
		acceptButton = (Button) this.findViewById(R.id.accept);
				
		listView = (PullToRefreshListView) this.findViewById(R.id.addfriend_list);
		// rejectButton is the view with id save in this layout.
		rejectButton = (Button) this.findViewById(R.id.save);
		emptyLayout = (RelativeLayout) this.findViewById(R.id.addfriend_empty_layout);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new AddFriendRequestFinishListener(this));
		acceptButton.setOnClickListener(new AddFriendRequestEmptyAddListener(this));
		rejectButton.setOnClickListener(new AddFriendRequestOpenListener(this));
		// The empty-state layout is itself clickable and gets its own listener.
		emptyLayout.setOnClickListener(new AddFriendRequestAddListener(this));
	}

	@Override
	public void ensureUi() {
		
		// Must run after linkUiVar, since the controller wraps listView. mActivity comes from
		// FLActivity.
		addfriendListView = new AddfriendListView(listView, mActivity);

	}

}
