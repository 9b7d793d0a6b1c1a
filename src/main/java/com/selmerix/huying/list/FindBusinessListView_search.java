/*
 * Lists the businesses returned for a search keyword. It is built the same way as the other search
 * lists but uses its own search callback and item-click listener. asyncData hides the empty view
 * and calls Api.businessSearch with the keyword, and matchListItem renders each returned UserInfo
 * as an avatar and nickname row. Other classes read and write the counts map through static
 * accessors and use showMessage to show toasts.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import java.util.HashMap;

import unnamed.FindBusinessSearchCallback;
import unnamed.FindBusinessSearchItemClickListener;

public class FindBusinessListView_search extends MSListView {

    private final String tag = "FindFriendsListView";

    private int page = 1;

    private HashMap<String, Integer> counts;

    private View.OnClickListener itemClickListener;

    CallBack callBack;
    private MainApplication app;
    String keyword;

    public PullToRefreshListView emptyView;

    /**
     * Static accessors take the view as an argument so that the search callback can reach the
     * private counts map.
     */
    public static HashMap getCounts(FindBusinessListView_search view) {
	return view.counts;
    }

    public static void setCounts(FindBusinessListView_search view,
	    HashMap counts) {
	view.counts = counts;
    }

    /**
     * Reassigned by every UserInfo row that is built, so it refers to the most recent row
     * rendered.
     */
    UserInfo user;

    public void refresh() {
	refreshListViewStart();
    }

    public FindBusinessListView_search(PullToRefreshListView list_view,
	    Activity paramContext, String keyword,
	    PullToRefreshListView emptyView) {
	super(list_view, paramContext);
	// Both fields are ready before initListViewStart, because asyncData creates its Api from
	// callBack and app.
	callBack = new FindBusinessSearchCallback(this);
	app = ((FLActivity) paramContext).mApp;
	this.emptyView = emptyView;
	this.keyword = keyword;
	initListViewStart();
    }

    @Override
    public void ensureUi() {
	// Sets the page size to 10 before calling super.ensureUi.
	this.mPerpage = 10;
	super.ensureUi();
	itemClickListener = new FindBusinessSearchItemClickListener(this);

    }

    @Override
    public MSListViewItem matchListItem(Object paramObject, int position) {

	MSListViewItem localMSListViewItem = null;
	// Returns null for anything other than a UserInfo.
	if (paramObject instanceof UserInfo) {
	    user = (UserInfo) paramObject;
	    localMSListViewItem = new MSListViewItem(position, mActivity,
		    R.layout.find_people_item, itemClickListener);

	    MSListViewParam param1 = new MSListViewParam(
		    R.id.find_people_item_avatar,
		    R.drawable.img_default_head, true);
	    // The avatar starts as the default head image, and the URL stored as the item tag is
	    // loaded asynchronously.
	    param1.setImgAsync(true, mContext);
	    param1.setItemTag(user.avatar);
	    localMSListViewItem.add(param1);

	    MSListViewParam param2 = new MSListViewParam(
		    2131165327, user.nice_name, true);
	    localMSListViewItem.add(param2);
	}
	return localMSListViewItem;
    }

    @Override
    public void asyncData() {
	showProgress();
	// actionType 1 or 2 restarts from page 1, and 3 moves to the next page.
	switch (actionType) {
	case 1:
	    page = 1;
	    break;
	case 2:
	    page = 1;
	    break;
	case 3:
	    page++;
	    break;
	}
	// emptyView is dereferenced directly, so the constructor must receive a non-null view.
	emptyView.setVisibility(View.GONE);

	Api api = new Api(callBack, app);
	api.businessSearch(keyword);

    }

    public void showMessage(String message) {
	NotificationsUtil.ToastMessage(mContext, message);
    }
}
