/*
 * Lists system messages in a pull-to-refresh list backed by two callbacks created over this view.
 * listCallBack receives the result of Api.systemLists, requested from asyncData, and
 * messageCallBack is a public SystemResetPwdCallBack for other code to use. Each SystemResponse
 * becomes a row whose schedule button carries click and long-click listeners bound to that
 * message, and other objects produce no row. Static accessors expose app and the stored
 * ResetpwdResponse, and showMessage shows text as a toast in this view's context.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.type.SystemResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.SystemDeleteLongClickListener;
import unnamed.SystemItemClickListener;
import unnamed.SystemListCallBack;
import unnamed.SystemListEmptyClickListener;
import unnamed.SystemListGetMoreClickListener;
import unnamed.SystemResetPwdCallBack;

public class SystemListView extends MSListView {
	public CallBack messageCallBack;
	CallBack listCallBack;
	private final String logTag = "MsgSingleListView";
	private View.OnClickListener itemClickListener;
	private View.OnClickListener moreClickListener;
	private MainApplication app;
	private int page = 1;
	private ResetpwdResponse resetpwdResponse;

	public SystemListView(PullToRefreshListView pullView, Activity context) {
		super(pullView, context);
		// Both callbacks are created after the superclass constructor returns and before
		// initListViewStart is called.
		messageCallBack = new SystemResetPwdCallBack(this);
		listCallBack = new SystemListCallBack(this);
		app = ((FLActivity) context).mApp;

		initListViewStart();
	}

	public static MainApplication getApp(SystemListView lv) {
		return lv.app;
	}

	/**
	 * This getter and the setter below give outside code read and write access to the private
	 * resetpwdResponse, which starts as null.
	 */
	public static ResetpwdResponse getResetpwdResponse(SystemListView lv) {
		return lv.resetpwdResponse;
	}

	public static void setResetpwdResponse(SystemListView lv,
			ResetpwdResponse response) {
		lv.resetpwdResponse = response;
	}

	public void refresh() {
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// Set before the superclass setup so that setup sees a page size of 10.
		super.mPerpage = 10;
		super.ensureUi();

		// Add the list events
		itemClickListener = new SystemListEmptyClickListener(this);
		moreClickListener = new SystemListGetMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int index) {
		MSListViewItem item = null;
		// Only SystemResponse objects are mapped; any other object leaves item null, and null is
		// returned.
		if (obj instanceof SystemResponse) {
			SystemResponse systemResponse = (SystemResponse) obj;
			item = new MSListViewItem(index, mActivity,
					R.layout.list_my_system_item, itemClickListener);
			MSListViewParam paramImgScheduleButton = new MSListViewParam(
					R.id.imgScheduleButton, "", true);
			// The long-click listener and the click listener each capture this row's
			// systemResponse, so every row acts on its own message.
			paramImgScheduleButton
					.setOnLongClickListener(new SystemDeleteLongClickListener(
							this, systemResponse));
			paramImgScheduleButton
					.setOnclickLinstener(new SystemItemClickListener(this,
							systemResponse));
			item.add(paramImgScheduleButton);
			item.add(new MSListViewParam(R.id.tvScheduleTitle,
					systemResponse.title, true));
			// create_time is passed straight to Validate.timeToString, without the String.valueOf
			// conversion the applicant lists use.
			item.add(new MSListViewParam(R.id.tvAddTime, Validate
					.timeToString(systemResponse.create_time), true));
		}
		return item;
	}

	@Override
	public void asyncData() {
		super.showProgress();

		// Set the page to load
		switch (super.actionType) {
		// actionType 1 or 2 sets page back to 1, 3 adds one, and any other value leaves it
		// unchanged.
		case 1:
		case 2:
			this.page = 1;
			break;
		case 3:
			this.page++;
		}

		// Load the list
		Api api = new Api(listCallBack, this.app);
		// The result comes back through listCallBack, not messageCallBack.
		api.systemLists();
	}

	public void showMessage(final String str) {
		// Shows str as a toast using this list's context.
		NotificationsUtil.ToastMessage(mContext, str);
	}

}
