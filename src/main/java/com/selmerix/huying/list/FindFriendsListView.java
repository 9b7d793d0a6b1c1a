/*
 * Lists the people found for a friend-search keyword. Each load hides the empty view and sends the
 * keyword to Api.searchFriend, with the reply handled by a FriendsListCallback. matchListItem
 * renders each UserInfo as a row with an asynchronously loaded avatar and the user's nickname,
 * using a FriendsItemClickListener for clicks. The counts map and showMessage are exposed for that
 * callback.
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

import unnamed.FriendsItemClickListener;
import unnamed.FriendsListCallback;

public class FindFriendsListView extends MSListView {

    private final String tag = "FindFriendsListView";

    private int page = 1;

    private HashMap<String, Integer> counts;

    private View.OnClickListener itemClickListener;

    CallBack callBack;
    private MainApplication app;
    String keyword;

    public PullToRefreshListView emptyView;

    public static HashMap getCounts(FindFriendsListView view) {
	return view.counts;
    }

    /**
     * The raw HashMap is stored without a type check, so its entries are only assumed to match the
     * String-to-Integer declaration.
     */
    public static void setCounts(FindFriendsListView view, HashMap counts) {
	view.counts = counts;
    }

    /**
     * Holds the last UserInfo passed to matchListItem. It is replaced on every row that is built.
     */
    UserInfo user;

    public void refresh() {
	refreshListViewStart();
    }

    public FindFriendsListView(PullToRefreshListView list_view,
	    Activity paramContext, String keyword,
	    PullToRefreshListView emptyView) {
	super(list_view, paramContext);
	callBack = new FriendsListCallback(this);
	// The activity must be an FLActivity, since its mApp is taken here for later Api calls.
	app = ((FLActivity) paramContext).mApp;
	this.emptyView = emptyView;
	this.keyword = keyword;
	initListViewStart();
    }

    @Override
    public void ensureUi() {
	// Ten rows per page, set before the base class runs its own setup.
	this.mPerpage = 10;
	super.ensureUi();
	itemClickListener = new FriendsItemClickListener(this);

    }

    @Override
    public MSListViewItem matchListItem(Object paramObject, int position) {

	MSListViewItem localMSListViewItem = null;
	// Non-UserInfo objects get no row, and null is returned.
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
	// Pages reset to 1 for actionType 1 and 2 and increment for 3.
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
	// The empty view is hidden at the start of each load, before the request is sent.
	emptyView.setVisibility(View.GONE);
	Api api = new Api(callBack, app);
	api.searchFriend(keyword);

    }

    public void showMessage(String message) {
	NotificationsUtil.ToastMessage(mContext, message);
    }
}
