/*
 * Lists the people matched by a friend search, using a SearchResultCallback for replies and a
 * SearchItemClickListener for row clicks. asyncData hides the empty view and calls
 * Api.searchFriend with the stored keyword. matchListItem turns each returned UserInfo into an
 * avatar and nickname row. The counts map and the toast helper are exposed for the callback to
 * use.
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

import unnamed.SearchItemClickListener;
import unnamed.SearchResultCallback;

public class FindFriendsListView_search extends MSListView {

    private final String tag = "FindFriendsListView";

    private int page = 1;

    private HashMap<String, Integer> counts;

    private View.OnClickListener itemClickListener;

    CallBack callBack;
    private MainApplication app;
    String keyword;

    public PullToRefreshListView emptyView;

    /**
     * Returns the raw counts map, which is null until setCounts has stored one.
     */
    public static HashMap getCounts(FindFriendsListView_search view) {
	return view.counts;
    }

    public static void setCounts(FindFriendsListView_search view,
	    HashMap counts) {
	view.counts = counts;
    }

    /**
     * Left pointing at whichever UserInfo was rendered last.
     */
    UserInfo user;

    public void refresh() {
	refreshListViewStart();
    }

    public FindFriendsListView_search(PullToRefreshListView list_view,
	    Activity paramContext, String keyword,
	    PullToRefreshListView emptyView) {
	super(list_view, paramContext);
	// The callback is created with this view so that it can add results and reach the counts map.
	callBack = new SearchResultCallback(this);
	app = ((FLActivity) paramContext).mApp;
	this.emptyView = emptyView;
	this.keyword = keyword;
	initListViewStart();
    }

    @Override
    public void ensureUi() {
	// Ten items per page is set before super.ensureUi runs.
	this.mPerpage = 10;
	super.ensureUi();
	itemClickListener = new SearchItemClickListener(this);

    }

    @Override
    public MSListViewItem matchListItem(Object paramObject, int position) {

	MSListViewItem localMSListViewItem = null;
	// Only UserInfo objects become rows, and everything else maps to null.
	if (paramObject instanceof UserInfo) {
	    user = (UserInfo) paramObject;
	    localMSListViewItem = new MSListViewItem(position, mActivity,
		    R.layout.find_people_item, itemClickListener);

	    MSListViewParam param1 = new MSListViewParam(
		    R.id.find_people_item_avatar,
		    R.drawable.img_default_head, true);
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
	// Pull-down actions 1 and 2 start again at page 1, and action 3 fetches the next page.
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
	// The keyword is sent unchanged after the empty view is hidden.
	emptyView.setVisibility(View.GONE);
	Api api = new Api(callBack, app);
	api.searchFriend(keyword);

    }

    public void showMessage(String message) {
	NotificationsUtil.ToastMessage(mContext, message);
    }
}
