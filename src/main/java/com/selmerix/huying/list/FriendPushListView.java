/*
 * Lists nearby push items, each showing a title, avatar, end time, distance and category icon,
 * followed by a "查看更多…" row. A load sets the page and asks MainApplication for the current
 * location through a LocationReceiveListener2, so the request depends on a location fix. The two
 * callbacks, the longitude and latitude fields and the static accessors are public so that those
 * listeners can read the page and app and store the response. Each SystemResponse becomes a row
 * with its own click and long-click listeners, and any other object becomes the "more" row.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.type.SystemResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.NotificationsUtil;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.FriendPushItemClickListener;
import unnamed.FriendPushListCallback;
import unnamed.FriendPushLongClickListener;
import unnamed.FriendPushMoreClickListener;
import unnamed.FriendPushResponseCallback;
import unnamed.FriendPushTypeClickListener;
import unnamed.LocationReceiveListener2;

public class FriendPushListView extends MSListView {

    private final String tag = "MsgSingleListView";

    private int page = 1;

    private ResetpwdResponse response;
    /**
     * Public so that the location listener can store coordinates on the view.
     */
    public double longitude, latitude;
    private View.OnClickListener itemClickListener;

    private View.OnClickListener moreClickListener;

    /**
     * Two callbacks are created: listCallBack uses FriendPushResponseCallback and requestCallBack
     * uses FriendPushListCallback. Both are public so that other classes can pass them to
     * requests.
     */
    public CallBack listCallBack;
    public CallBack requestCallBack;
    private MainApplication app;

    public static MainApplication getApp(FriendPushListView view) {
	return view.app;
    }

    public static int getPage(FriendPushListView view) {
	return view.page;
    }

    public static ResetpwdResponse getResponse(FriendPushListView view) {
	return view.response;
    }

    /**
     * Lets a callback store the latest ResetpwdResponse on the view.
     */
    public static void setResponse(FriendPushListView view,
	    ResetpwdResponse response) {
	view.response = response;
    }

    public void refresh() {
	this.refreshListViewStart();
    }

    public FriendPushListView(PullToRefreshListView list_view,
	    Activity paramContext) {
	super(list_view, paramContext);
	listCallBack = new FriendPushResponseCallback(this);
	requestCallBack = new FriendPushListCallback(this);
	// The activity must be an FLActivity so that its mApp can be used for location requests.
	app = ((FLActivity) paramContext).mApp;
	this.initListViewStart();
    }

    @Override
    public void ensureUi() {
	// Sets ten items per page before super.ensureUi, then creates the click listeners that
	// matchListItem attaches to rows.
	this.mPerpage = 10;
	super.ensureUi();
	itemClickListener = new FriendPushItemClickListener(this);
	moreClickListener = new FriendPushMoreClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object paramObject, int position) {

	MSListViewItem localMSListViewItem = null;
	if (paramObject instanceof SystemResponse) {
	    SystemResponse msg = (SystemResponse) paramObject;
	    localMSListViewItem = new MSListViewItem(position, mActivity,
		    R.layout.event_list_item, itemClickListener);
	    // The whole item view gets a click listener and a long-click listener, and each is built
	    // with the row's own message.
	    MSListViewParam p = new MSListViewParam(R.id.event_list_item_item,
		    "", true);
	    p.setOnLongClickListener(new FriendPushLongClickListener(this, msg));
	    p.setOnclickLinstener(new FriendPushTypeClickListener(this, msg));

	    localMSListViewItem.add(p);
	    localMSListViewItem.add(new MSListViewParam(
		    2131165327, msg.title, true));
	    MSListViewParam eventImg = new MSListViewParam(
		    2131165328, R.drawable.img_default_head,
		    true);
	    eventImg.setImgAsync(true, mContext);
	    eventImg.setItemTag(msg.avatar);
	    localMSListViewItem.add(eventImg);

	    // An end_time of "0" shows a "no end time" label instead of a formatted time.
	    if ("0".equals(msg.end_time)) {
		localMSListViewItem.add(new MSListViewParam(
			2131165338, "暂无结束时间", true));
	    } else {
		localMSListViewItem.add(new MSListViewParam(
			2131165338, Validate
				.timeToString3(String.valueOf(msg.end_time)),
			true));
	    }
	    // 距离
	    if (MsStringUtils.str2double(msg.distance) >= 100) {
		localMSListViewItem
			.add(new MSListViewParam(
				R.id.event_list_item_organizer,
				(int) MsStringUtils.str2double(msg.distance)
					+ "千米", true));
	    }
	    if (MsStringUtils.str2double(msg.distance) < 100
		    && MsStringUtils.str2double(msg.distance) >= 1) {
		localMSListViewItem
			.add(new MSListViewParam(
				R.id.event_list_item_organizer,
				(int) MsStringUtils.str2double(msg.distance)
					+ "千米", true));
	    }
	    if ((int) (MsStringUtils.str2double(msg.distance) * 1000) >= 10
		    && (int) (MsStringUtils.str2double(msg.distance) * 1000) < 1000) {
		localMSListViewItem
			.add(new MSListViewParam(
				R.id.event_list_item_organizer,
				(int) (MsStringUtils.str2double(msg.distance) * 1000)
					+ "米", true));
	    }
	    if ((int) (MsStringUtils.str2double(msg.distance) * 1000) < 10) {
		localMSListViewItem.add(new MSListViewParam(
			R.id.event_list_item_organizer, "附近", true));
	    }

	    // Both branches add the icon with visibility false, so it is hidden whatever the type.
	    if (msg.type == 1) {
		localMSListViewItem.add(new MSListViewParam(
			2131165329,
			R.drawable.ico_circle_v, false)); // 官方
	    } else {
		localMSListViewItem.add(new MSListViewParam(
			2131165329,
			R.drawable.ico_circle_v, false)); // 非官方

	    }
	    // type2 values 1, 2 and 3 pick the leisure, business and party icons. Any other value
	    // leaves p1 null, and it is still added.
	    MSListViewParam p1 = null;
	    if (msg.type2 == 1) {
		p1 = new MSListViewParam(R.id.event_list_item_type,
			R.drawable.home_type_leisure, true); // 休闲
	    }
	    if (msg.type2 == 2) {
		p1 = new MSListViewParam(R.id.event_list_item_type,
			R.drawable.home_type_business, true); // 商务
	    }
	    if (msg.type2 == 3) {
		p1 = new MSListViewParam(R.id.event_list_item_type,
			R.drawable.home_type_party, true); // 派对
	    }
	    localMSListViewItem.add(p1);

	} else {
	    // Every non-SystemResponse object, including null, becomes the "more" row handled by
	    // moreClickListener.
	    localMSListViewItem = new MSListViewItem(position, mActivity,
		    R.layout.get_more, moreClickListener);
	    localMSListViewItem.add(new MSListViewParam(
		    R.id.activity_get_more_txt, "查看更多…", true));

	}
	return localMSListViewItem;
    }

    @Override
    public void asyncData() {

	showProgress();
	// actionType 1 and 2 set page to 1, and 3 increments it. The page is read later through
	// getPage.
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
	// No request is sent here. The location request is sent first, and its listener, which holds
	// this view, goes on from there.
	requestLocation();

    }

    public void showMessage(String message) {
	NotificationsUtil.ToastMessage(mContext, message);
    }

    /**
     * 请求当前位置
     */
    public static void refreshLocation(FriendPushListView view) {
	view.requestLocation();
    }

    private void requestLocation() {
	app.requestLocation(new LocationReceiveListener2(this));
    }

}
