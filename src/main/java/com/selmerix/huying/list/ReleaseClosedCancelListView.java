/*
 * Drives a pull-to-refresh list that requests records ten at a time through Api.get_cancel_case
 * and renders each RequireListResponse as a row of the release_accept_item layout. Its three
 * MSListView overrides split the work. ensureUi fixes the page size and the footer listener.
 * asyncData picks the page and sends the request with the CancelListCallback built in the
 * constructor. matchListItem maps each item to a data row, or to a footer for any other object.
 * pageIndex carries the current page from one asyncData call to the next, and footerStage decides
 * which footer label the next footer gets.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.CancelListCallback;
import unnamed.CancelGetMoreClickListener;
import unnamed.CancelItemClickListener;

public class ReleaseClosedCancelListView extends MSListView {
	private final String logTag = "ReleaseClosedCancelListView";
	private MainApplication app;
	private View.OnClickListener itemClickListener;
	private View.OnClickListener footerClickListener;
	/**
	 * Page number sent with the next request; it starts at 1 and is reset or advanced only in
	 * asyncData.
	 */
	private int pageIndex = 1;
	public String keyword = null;
	public String title;
	public int totalCount;
	/**
	 * Stays 1 until the first footer is built, then becomes 2; this class only ever increases it,
	 * so every later footer shows the end-of-list label.
	 */
	public int footerStage = 1;
	CallBack callBack;

	public ReleaseClosedCancelListView(PullToRefreshListView listView,
			Activity activity) {
		super(listView, activity);
		callBack = new CancelListCallback(this); // create callback
		// The activity must be an FLActivity, because mApp is read through a cast that throws
		// ClassCastException for any other Activity.
		app = ((FLActivity) activity).mApp;
		// asyncData hands both callBack and app to Api, so both are assigned before the list is
		// started.
		initListViewStart();
	}

	public void refresh() {
		refreshListViewStart();
	}

	public void byKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public void ensureUi() {
		// Assigned ahead of super.ensureUi, so any use of mPerpage there already sees 10;
		// asyncData sends the same value as the per-page count.
		mPerpage = 10;

		super.ensureUi();
		footerClickListener = new CancelGetMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item, int index) {
		MSListViewItem lvItem = null;

		// Only RequireListResponse items become data rows; any other object falls through to the
		// footer branch below.
		if (item instanceof RequireListResponse) {

			RequireListResponse d = (RequireListResponse) item;

			lvItem = new MSListViewItem(index, mActivity,
					R.layout.release_accept_item, itemClickListener);
			MSListViewParam view = null;
			MSListViewParam typeView = null;
			MSListViewParam view2 = null;

			MSListViewParam close = new MSListViewParam(R.id.bt_close, "", true);
			// The close button gets its own listener, bound to this view and to this row's record
			// d, apart from the row-level itemClickListener.
			close.setOnClickListener(new CancelItemClickListener(this, d));
			lvItem.add(close);

			lvItem.add(new MSListViewParam(R.id.nickname, d.user.nice_name,
					true));

			MSListViewParam status = null;
			// The badge is always the vip drawable; only its visibility changes, and it is shown
			// just when d.user.type is 1.
			if (d.user.type == 1) {
				status = new MSListViewParam(R.id.status, R.drawable.vip, true);
			} else {
				status = new MSListViewParam(R.id.status, R.drawable.vip, false);
			}

			status = d.user.type == 1 ? new MSListViewParam(R.id.status,
					R.drawable.vip, true) : new MSListViewParam(R.id.status,
					R.drawable.vip, false);

			MSListViewParam avatar = new MSListViewParam(R.id.avatar,
					R.drawable.default_avatar, true);
			// The default avatar shows first; the user's avatar value is stored as the item tag
			// for the asynchronous image load.
			avatar.setImgAsync(true, mContext);

			avatar.setItemTag(d.user.avatar);

			// Users of type 1 get the sex icon hidden; any other user gets the male icon when sex
			// is 1 and the female icon otherwise, e.g. type 2 with sex 0 shows female.
			MSListViewParam sex = d.user.type == 1 ? new MSListViewParam(
					R.id.sex, null, false) : d.user.sex == 1 ? new MSListViewParam(
					R.id.sex, R.drawable.male, true)
					: new MSListViewParam(R.id.sex, R.drawable.female, true);

			MSListViewParam del = new MSListViewParam(R.id.del, "", false);

			MSListViewParam titleV = new MSListViewParam(R.id.title, d.title,
					true);

			// d.type chooses the icon and the time line: 1 shows d.time, 2 shows d.createtime, and
			// 3 below shows starttime/endtime; appending "" turns each value into the string
			// Validate.timeToString takes.
			if (d.type == 1) {
				view = new MSListViewParam(R.id.img, R.drawable.type_1, true);
				typeView = new MSListViewParam(R.id.type, "", false);
				view2 = new MSListViewParam(R.id.time_start,
						"到期时间:" + Validate.timeToString(d.time+""), true);
			}
			if (d.type == 2) {
				view = new MSListViewParam(R.id.img, R.drawable.type_2, true);
				typeView = new MSListViewParam(R.id.type, "", false);
				view2 = new MSListViewParam(R.id.time_start,
						"发布时间:" + Validate.timeToString(d.createtime+""), true);
			}

			MSListViewParam view3;
			// Only type 3 shows the type marker and the verify_number count on book_num; for any
			// other type view3 stays null.
			if (d.type == 3) {
				view = new MSListViewParam(R.id.img, R.drawable.type_3, true);
				view2 = new MSListViewParam(R.id.time_start, "时效:"
						+ Validate.timeToString(d.starttime+"") + "/"
						+ Validate.timeToString(d.endtime+""), true);
				typeView = new MSListViewParam(R.id.type, "", true);
				view3 = new MSListViewParam(R.id.book_num, d.verify_number + "人",
						true);
			} else {
				view3 = null;
			}

			lvItem.add(view);
			lvItem.add(del);
			lvItem.add(titleV);
			lvItem.add(typeView);
			lvItem.add(sex);
			lvItem.add(view2);
			lvItem.add(view3);
			lvItem.add(avatar);
			lvItem.add(status);
		}
		// the first footer offers more items, later ones say the end was reached
		else {
			// Example: the first footer built shows the load-more label and moves footerStage to
			// 2; every footer after that takes the else branch, with the same footerClickListener.
			if (footerStage == 1) {
				lvItem = new MSListViewItem(index, mActivity, R.layout.require_bottom, footerClickListener);
				lvItem.add(new MSListViewParam(R.id.footer, "查看更多…", true));
				footerStage++;
			} else {
				lvItem = new MSListViewItem(index, mActivity, R.layout.require_bottom, footerClickListener);
				lvItem.add(new MSListViewParam(R.id.footer, "已经拉到底了…", true));
			}
		}

		return lvItem;

	}

	public void showMessage(String msg) {
		// Shows msg as a toast in this list's context.
		NotificationsUtil.ToastMessage(mContext, msg);
	}

	@Override
	public void asyncData() {
		showProgress();

		// action types 1 and 2 start again from the first page, 3 loads the next one
		switch (actionType) {
		// An actionType outside 1–3 leaves pageIndex unchanged, so the previous page is requested
		// again. Example: starting at 1, two loads with actionType 3 request pages 2 and 3, and a
		// later type 1 goes back to 1.
		case 1:
			pageIndex = 1;
			break;
		case 2:
			pageIndex = 1;
			break;
		case 3:
			pageIndex += 1;
			break;

		}
		// Sends the chosen page with a page size of 10; nothing is returned here, and callBack is
		// handed to Api along with the request.
		new Api(callBack, this.app).get_cancel_case(pageIndex, mPerpage);
	}

}
