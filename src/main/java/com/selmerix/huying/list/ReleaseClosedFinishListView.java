/*
 * Drives a pull-to-refresh list that requests records ten at a time through Api.mycase_hasFinish
 * and renders each MyReleaseOverResponse as a row of the release_accept_item layout. Unlike the
 * RequireListResponse lists, the title and most times come from the record's nested info object.
 * ensureUi creates both the row and the footer click listeners after the base setup, asyncData
 * picks the page, and matchListItem builds a data row or a footer. pageIndex and footerStage carry
 * state between those calls.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.MyReleaseOverResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.FinishListCallback;
import unnamed.FinishNoOpClickListener;
import unnamed.FinishGetMoreClickListener;
import unnamed.FinishItemClickListener;

public class ReleaseClosedFinishListView extends MSListView {
	private final String logTag = "ReleaseClosedFinishListView";
	private MainApplication app;
	private View.OnClickListener itemClickListener;
	private View.OnClickListener footerClickListener;
	/**
	 * Page requested next; asyncData sets it back to 1 or moves it forward.
	 */
	private int pageIndex = 1;
	/**
	 * 1 until the first footer is built, then 2, after which every footer shows the end-of-list
	 * label.
	 */
	public int footerStage = 1;
	CallBack callBack;

	public ReleaseClosedFinishListView(PullToRefreshListView listView,
			Activity activity) {
		super(listView, activity);
		callBack = new FinishListCallback(this); // create callback
		// Requires an FLActivity, since mApp is read through a cast that throws ClassCastException
		// for other activities.
		app = ((FLActivity) activity).mApp;
		// asyncData uses both callBack and app, so both are assigned before the list starts.
		initListViewStart();
	}

	public void refresh() {
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// Set before super.ensureUi and sent as the per-page count in asyncData.
		mPerpage = 10;
		super.ensureUi();
		// Both listeners are built after the base setup; rows use itemClickListener and footers
		// use footerClickListener.
		itemClickListener = new FinishNoOpClickListener(this);
		footerClickListener = new FinishGetMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item, int index) {
		MSListViewItem lvItem = null;

		// Only MyReleaseOverResponse items become data rows; anything else becomes a footer.
		if (item instanceof MyReleaseOverResponse) {

			MyReleaseOverResponse d = (MyReleaseOverResponse) item;

			lvItem = new MSListViewItem(index, mActivity,
					R.layout.release_accept_item, itemClickListener);
			// The title is read from d.info, not from d itself.
			MSListViewParam w = new MSListViewParam(R.id.title, d.info.title,
					true);
			lvItem.add(w);

			MSListViewParam z = null;
			// A d.type outside 1–3 leaves z, v and k null; each is still added to the row.
			if (d.type == 1) {
				z = new MSListViewParam(R.id.img, R.drawable.type_1, true);
			} else if (d.type == 2) {
				z = new MSListViewParam(R.id.img, R.drawable.type_2, true);
			} else if (d.type == 3) {
				z = new MSListViewParam(R.id.img, R.drawable.type_3, true);
			}
			lvItem.add(z);

			MSListViewParam v = null;
			if (d.type == 1) {
				v = new MSListViewParam(R.id.time_start, "到期时间："
						+ Validate.timeToString(d.info.time+""), true);
			} else if (d.type == 2) {
				v = new MSListViewParam(R.id.time_start, "发布时间："
						+ Validate.timeToString(d.info.createtime+""), true);
			} else if (d.type == 3) {
				// For type 3 the line joins d.info.starttime and d.endtime with "/", each turned
				// into a string by appending "" before formatting.
				v = new MSListViewParam(R.id.time_start, "时效："
						+ Validate.timeToString(d.info.starttime+"") + "/"
						+ Validate.timeToString(d.endtime+""), true);
			}
			lvItem.add(v);

			MSListViewParam k = null;
			if (d.type == 1) {
				k = new MSListViewParam(R.id.type, "", false);
			} else if (d.type == 2) {
				k = new MSListViewParam(R.id.type, "", false);
			} else if (d.type == 3) {
				// Type 3 alone shows the type marker and adds the book_num count from
				// d.info.verify_number; types 1 and 2 hide the marker.
				k = new MSListViewParam(R.id.type, "", true);
				MSListViewParam l = new MSListViewParam(R.id.book_num,
						d.info.verify_number + "人", true);
				lvItem.add(l);
			}
			lvItem.add(k);

			MSListViewParam c = new MSListViewParam(R.id.bt_close, "", true);
			// The close button's listener is bound to this view and to the record d of this row.
			c.setOnClickListener(new FinishItemClickListener(this, d));
			lvItem.add(c);

			MSListViewParam nickname = new MSListViewParam(R.id.nickname,
					d.user.nice_name, true);
			lvItem.add(nickname);

			MSListViewParam del = new MSListViewParam(R.id.del, "", false);
			lvItem.add(del);

			// Always the vip drawable; visible only when d.user.type is 1.
			MSListViewParam status2 = d.user.type == 1 ? new MSListViewParam(R.id.status,
					R.drawable.vip, true) : new MSListViewParam(R.id.status,
					R.drawable.vip, false);
			lvItem.add(status2);

			MSListViewParam avatar = new MSListViewParam(R.id.avatar,
					R.drawable.default_avatar, true);
			// Starts with the default avatar and loads asynchronously, using d.user.avatar as the
			// item tag.
			avatar.setImgAsync(true, mContext);
			avatar.setItemTag(d.user.avatar);
			lvItem.add(avatar);

			// Type 1 users hide the sex icon; others show male for sex 1 and female otherwise,
			// e.g. sex 2 shows female.
			MSListViewParam sex = d.user.type == 1 ? new MSListViewParam(
					R.id.sex, null, false) : d.user.sex == 1 ? new MSListViewParam(
					R.id.sex, R.drawable.male, true)
					: new MSListViewParam(R.id.sex, R.drawable.female, true);
			lvItem.add(sex);
		}
		// the first footer offers more items, later ones say the end was reached
		else {
			// Example: the first footer built shows the load-more label and moves footerStage to
			// 2; footers built after that show the end-of-list label.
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

	@Override
	public void asyncData() {
		showProgress();

		// action types 1 and 2 start again from the first page, 3 loads the next one
		switch (actionType) {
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
		// Sends the chosen page with a page size of 10; callBack is passed to Api with the
		// request.
		new Api(callBack, this.app).mycase_hasFinish(pageIndex, mPerpage);
	}

}
