/*
 * List that feeds a fixed JSON string through the Api rather than a page request. asyncData builds
 * an array of eleven entries, titled 门店1 to 门店11, and passes the text to Api.test, with
 * ListLoadCallBack receiving the result. matchListItem gives each TestType item an
 * addfriendlistviewitem row with no fields bound to it, and returns null for anything else.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.TestType;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;

import unnamed.ListLoadCallBack;
import unnamed.ListEmptyClickListener;
import unnamed.ListLoadMoreClickListener;

/**
 * 使用测试数据的列表
 */
public class AddfriendListViewextends extends MSListView {

	private final String tag = "RequireApplyListView";

	private MainApplication app;

	private int page = 1;
	private View.OnClickListener itemClickListener;
	private View.OnClickListener headerClickListener;
	CallBack loadCallBack = new ListLoadCallBack(this);

	public AddfriendListViewextends(PullToRefreshListView ListView,
			Activity activity) {
		super(ListView, activity);
		// The activity must be an FLActivity; app is taken from it.
		app = ((FLActivity) activity).mApp;
		this.initListViewStart();
	}

	public void refresh() {
		this.refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new ListEmptyClickListener(this);
		headerClickListener = new ListLoadMoreClickListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object itemObj, int position) {
		if (itemObj instanceof TestType) {
			// The row only inflates the layout with itemClickListener attached. No item data is
			// written into it.
			MSListViewItem listItem = new MSListViewItem(position, mActivity,
					R.layout.addfriendlistviewitem, itemClickListener);

			return listItem;
		} else {
			return null;
		}

	}

	@Override
	public void asyncData() {

		this.showProgress();
		// 1、2 从第一页加载，3 加载下一页
		switch (this.actionType) {
		// Action types 1 and 2 reset to page 1, 3 moves to the next page, and other values leave
		// page unchanged.
		case 1:
			page = 1;
			break;
		case 2:
			page = 1;
			break;
		case 3:
			page += 1;
			break;
		}
		// JSON object with success set to 1 and a data array of eleven title objects, one more
		// than the page size of 10.
		String res = "{" + "\"success\":1,\"data\":" + "["
				+ "{\"title\":\"门店1\"}," + "{\"title\":\"门店2\"},"
				+ "{\"title\":\"门店3\"}," + "{\"title\":\"门店4\"},"
				+ "{\"title\":\"门店5\"}," + "{\"title\":\"门店6\"},"
				+ "{\"title\":\"门店7\"}," + "{\"title\":\"门店8\"},"
				+ "{\"title\":\"门店9\"}," + "{\"title\":\"门店10\"},"
				+ "{\"title\":\"门店11\"}]" + "}";
		Api api = new Api(loadCallBack, app);
		api.test(res);
	}

}
