/*
 * Drives a pull-to-refresh list that requests records ten at a time through Api.mycase_hasOverTime
 * and renders each MyReleaseOverResponse as a row of the my_huodong_item layout. Rows show only
 * the title, a type icon, a time text, the hidden type marker, a close button and, for type 3, a
 * count; no user details are shown. ensureUi creates the row and footer listeners, asyncData picks
 * the page, and matchListItem builds a data row or a footer, with pageIndex and footerStage
 * persisting between calls.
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

import java.util.ArrayList;

import unnamed.RequireListCallback;
import unnamed.RequireNoOpClickListener;
import unnamed.RequireGetMoreClickListener;
import unnamed.RequireItemClickListener;

public class ReleaseClosedRequireListView extends MSListView {
	private final String logTag = "ReleaseClosedRequireListView";
	private MainApplication app;
	public ArrayList<MyReleaseOverResponse> responses;
	private View.OnClickListener itemClickListener;
	private View.OnClickListener footerClickListener;
	/**
	 * Page requested next; asyncData resets or advances it.
	 */
	private int pageIndex = 1;
	/**
	 * 1 until the first footer is built; afterwards footers show the end-of-list label.
	 */
	public int footerStage = 1;
	CallBack callBack;

	public ReleaseClosedRequireListView(PullToRefreshListView listView,
			Activity activity) {
		super(listView, activity);
		callBack = new RequireListCallback(this); // create callback
		// Requires an FLActivity; the cast throws ClassCastException for any other activity.
		app = ((FLActivity) activity).mApp;
		// callBack and app, both used by asyncData, are set before the list starts.
		initListViewStart();
	}

	public void refresh() {
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// Set before super.ensureUi; asyncData sends it as the per-page count.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new RequireNoOpClickListener(this);
		footerClickListener = new RequireGetMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item, int index) {
		MSListViewItem lvItem = null;

		// Only MyReleaseOverResponse items become data rows; any other object becomes a footer.
		if (item instanceof MyReleaseOverResponse) {

			MyReleaseOverResponse d = (MyReleaseOverResponse) item;

			lvItem = new MSListViewItem(index, mActivity, R.layout.my_huodong_item,
					itemClickListener);
			MSListViewParam w = new MSListViewParam(R.id.title, d.title, true);
			lvItem.add(w);
			MSListViewParam z = null;
			MSListViewParam v = null;
			MSListViewParam k = null;
			MSListViewParam j = null;
			MSListViewParam x = null;
			// Times are formatted with Validate.timeToString3 after appending "" to turn each
			// value into a string; a type outside 1–3 leaves z, v and k null.
			if (d.type == 1) {
				z = new MSListViewParam(R.id.img, R.drawable.type_1, true);
				v = new MSListViewParam(R.id.time_start, "到期时间："
						+ Validate.timeToString3(d.time + ""), true);
				k = new MSListViewParam(R.id.type, "", false);
			} else if (d.type == 2) {
				z = new MSListViewParam(R.id.img, R.drawable.type_2, true);
				v = new MSListViewParam(R.id.time_start, "发布时间："
						+ Validate.timeToString3(d.createtime + ""), true);
				k = new MSListViewParam(R.id.type, "", false);
			} else if (d.type == 3) {
				z = new MSListViewParam(R.id.img, R.drawable.type_3, true);
				// Type 3 shows start and end on two lines split by "\n", and adds the
				// verify_number count before the icon.
				v = new MSListViewParam(R.id.time_start, "活动开始："
						+ Validate.timeToString3(d.starttime + "") + "\n"
						+ "活动结束：" + Validate.timeToString3(d.endtime + ""),true);
				// The type marker is hidden for every type here.
				k = new MSListViewParam(R.id.type, "", false);
				x = new MSListViewParam(R.id.book_num, d.verify_number + "人",
						true);
				lvItem.add(x);
			}
			lvItem.add(z);
			lvItem.add(v);
			lvItem.add(k);

			j = new MSListViewParam(R.id.bt_close, "", true);
			// The close button's listener is bound to this view and to this row's record d.
			j.setOnclickLinstener(new RequireItemClickListener(this, d));
			lvItem.add(j);
		} else {
			// the first footer offers more items, later ones say the end was reached
			if (footerStage == 1) {
				lvItem = new MSListViewItem(index, mActivity,
						R.layout.require_bottom, footerClickListener);
				lvItem.add(new MSListViewParam(R.id.footer, "查看更多…", true));
				footerStage++;
			} else {
				lvItem = new MSListViewItem(index, mActivity,
						R.layout.require_bottom, footerClickListener);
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
		// actionType 1 or 2 restarts at page 1, 3 advances by one, and any other value keeps the
		// current page.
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
		// Requests the chosen page with 10 items per page, passing callBack to Api with the
		// request.
		new Api(callBack, this.app).mycase_hasOverTime(pageIndex, mPerpage);
	}

}
