/*
 * Shows a pull-to-refresh list whose rows come from TestType nodes, each built from the
 * closed-activity layout with an OpenEventClickListener for clicks. The constructor takes the
 * shared MainApplication from the hosting FLActivity and an ActivityListCallback, then starts the
 * list. asyncData feeds a fixed JSON string through Api.test to that callback.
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

import unnamed.ActivityListCallback;
import unnamed.OpenEventClickListener;
import unnamed.GetMoreClickListener;

public class ReleaseClosedActivityListView extends MSListView {

	private final String logTag = "ReleaseClosedActivityListView";

	CallBack dataCallBack; 
	
	private int pageIndex = 1;

	private MainApplication app;

	private View.OnClickListener itemClickListener;
	private View.OnClickListener secondaryClickListener;

	/*
	 * 方法：构造函数
	 */
	public ReleaseClosedActivityListView(PullToRefreshListView listview,
			Activity act) {
		super(listview, act);
		// 回调函数
		this.dataCallBack = new ActivityListCallback(this);
		// 获得Application中的共有变量
		this.app = ((FLActivity) act).mApp;
		// 初始化
		this.initListViewStart();
	}

	/*
	 * 方法：刷新
	 */
	public void refresh() {
		this.refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// The page size of ten is set before the base setup, and both listeners are created after
		// super.ensureUi().
		this.mPerpage = 10;
		super.ensureUi();

		// 列表项点击事件
		itemClickListener = new OpenEventClickListener(this);
		secondaryClickListener = new GetMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object node, int position) {
		MSListViewItem item = null;
		// A TestType node gets a row with no parameters added, and any other node returns null.
		if (node instanceof TestType) {
			item = new MSListViewItem(position, this.mActivity,
					R.layout.activity_closed_activity_list_item, this.itemClickListener);
		}
		return item;
	}

	@Override
	public void asyncData() {
		this.showProgress();

		// 执行Webservice
		switch (this.actionType) {
		// Actions 1 and 2 set pageIndex to 1 and action 3 increments it. The request below passes
		// only the literal string and takes no page argument.
		case 1:
			this.pageIndex = 1;
			break;
		case 2:
			this.pageIndex = 1;
			break;
		case 3:
			this.pageIndex++;
			break;
		default:
			break;
		}
		
		Api api = new Api(this.dataCallBack, this.app);
		api.test("{\"success\":1,\"data\":[{\"title\":\"门店1\"},{\"title\":\"门店2\"},{\"title\":\"门店3\"},{\"title\":\"门店4\"},{\"title\":\"门店5\"},{\"title\":\"门店6\"},{\"title\":\"门店7\"},{\"title\":\"门店8\"},{\"title\":\"门店9\"},{\"title\":\"门店10\"},{\"title\":\"门店11\"}]}");

	}
}
