/*
 * Fills a pull-to-refresh list from a fixed JSON text. asyncData builds a success payload with
 * eleven entries, each holding only a title, and passes it to Api.test with the
 * TabCaseListCallBack made over this view. matchListItem turns each TestType into a
 * list_case_type_item row wired to the shared TabCaseRequireClickListener, adds no field values to
 * it, and returns null for any other object.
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

import unnamed.TabCaseGetMoreClickListener;
import unnamed.TabCaseListCallBack;
import unnamed.TabCaseRequireClickListener;

public class TabCaseListView extends MSListView {
	private final String logTag = "TabCaseListView";
	private View.OnClickListener itemClickListener;
	private View.OnClickListener moreClickListener;
	private MainApplication app;
	private int page = 1;

	/**
	 * Created with a reference to this view and handed to the Api that each asyncData call builds.
	 */
	CallBack callBack = new TabCaseListCallBack(this);

	public TabCaseListView(PullToRefreshListView pullView, Activity context) {
		super(pullView, context);
		// The context must be an FLActivity; app is stored before initListViewStart because
		// asyncData needs it to build the Api.
		app = ((FLActivity) context).mApp;
		initListViewStart();
	}

	public void refresh() {
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// The page size of 10 is set before the superclass setup runs.
		super.mPerpage = 10;
		super.ensureUi();
		// Add the list events
		itemClickListener = new TabCaseRequireClickListener(this);
		moreClickListener = new TabCaseGetMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int index) {
		MSListViewItem item = null;
		// Every TestType row uses the same layout and listener and gets no MSListViewParam, so
		// nothing from the object is written into the row here.
		if (obj instanceof TestType) {
			item = new MSListViewItem(index, mActivity,
					R.layout.list_case_type_item, itemClickListener);
		}
		return item;
	}

	@Override
	public void asyncData() {
		super.showProgress();

		// Set the page to load
		switch (super.actionType) {
		// actionType 1 or 2 resets page to 1 and 3 increments it; other values leave it as is.
		case 1:
		case 2:
			this.page = 1;
			break;
		case 3:
			this.page++;
		}

		// The payload does not depend on page, so every load sends the same eleven titles, one
		// more than mPerpage's 10.
		String test = "{\"success\":1,\"data\":[" + "{\"title\":\"门店1\"}," + "{\"title\":\"门店2\"}," + "{\"title\":\"门店3\"}," + "{\"title\":\"门店4\"}," + "{\"title\":\"门店5\"}," + "{\"title\":\"门店6\"}," + "{\"title\":\"门店7\"}," + "{\"title\":\"门店8\"}," + "{\"title\":\"门店9\"}," + "{\"title\":\"门店10\"}," + "{\"title\":\"门店11\"}" + "]}";
		Api api = new Api(callBack, this.app);
		api.test(test);
	}
}
