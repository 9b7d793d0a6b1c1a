/*
 * Shows a paged list of entries fetched with get_wait_done, ten per page, with one row per
 * RequireListResponse and a load-more footer for any other object. asyncData picks the page number
 * from actionType and hands callBack and app to Api for the request. matchListItem turns each
 * entry into a row whose icon, time label and participant count depend on the entry's type.
 * loadMoreState is kept across calls and decides the footer text, and app is read from the hosting
 * FLActivity before the list starts.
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

import unnamed.ReleaseGoingWaitfinishCallBack;
import unnamed.ReleaseGoingWaitfinishMoreClick;
import unnamed.ReleaseGoingWaitfinishItemClick;

public class ReleaseGoingWaitfinishListView extends MSListView {
	private final String tag = "ReleaseGoingWaitfinishListView";

	/**
	 * Page number sent with the next request; it starts at 1 and only asyncData changes it.
	 */
	private int page = 1;
	public String keyword = null;

	public int sortType;
	public String filterText;
	public String extraText;
	public int extraCount;

	// 加载状态
	public int loadMoreState = 1;

	private MainApplication app;

	private View.OnClickListener itemClickListener;
	private View.OnClickListener loadMoreListener;

	CallBack callBack = new ReleaseGoingWaitfinishCallBack(this);

	/**
	 * Static accessor for the private app of the given list; getApp below returns the same field.
	 */
	public static MainApplication getMainApplication(ReleaseGoingWaitfinishListView act) {
		return act.app;
	}

	public static MainApplication getApp(ReleaseGoingWaitfinishListView act) {
		return act.app;
	}

	public ReleaseGoingWaitfinishListView(PullToRefreshListView pullRefreshList, Activity activity) {
		super(pullRefreshList, activity);
		// The hosting activity must be an FLActivity or this cast throws ClassCastException; app
		// is taken before initListViewStart so it is already set when the list starts.
		this.app = ((FLActivity) activity).mApp;
		// 启动
		initListViewStart();
	}

	public void refresh() {
		// 触发下拉刷新
		refreshListViewStart();
	}

	/**
	 * 设置关键词
	 * 
	 * @param keyword 关键词
	 */
	public void byKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public void ensureUi() {
		// The page size is set before the parent method runs, so it is in place there and for
		// every request built in asyncData.
		mPerpage = 10;
		// 重用父方法
		super.ensureUi();

		// Only the footer listener is built here; row taps are wired per row in matchListItem,
		// where each listener is bound to its own entry.
		loadMoreListener = new ReleaseGoingWaitfinishMoreClick(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item;
		if (obj instanceof RequireListResponse) {
			final RequireListResponse object = (RequireListResponse) obj;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_goingwaitfinish, itemClickListener);

			// A view with this fixed id gets its own listener holding this entry, so a tap on it
			// knows which object was tapped.
			MSListViewParam clickParam = new MSListViewParam(2131165235, "", true);
			clickParam.setOnClickListener(new ReleaseGoingWaitfinishItemClick(this, object));
			item.add(clickParam);
			item.add(new MSListViewParam(R.id.txt_name, "参与者: " + object.user.nice_name, true));

			MSListViewParam vipParam;
			// Both branches use the same badge drawable; only visibility differs, shown for user
			// type 1 and hidden for any other type.
			if (object.user.type == 1) {
				vipParam = new MSListViewParam(R.id.im_vip, Integer.valueOf(R.drawable.baicon_true), Boolean.valueOf(true));
			} else {
				vipParam = new MSListViewParam(R.id.im_vip, Integer.valueOf(R.drawable.baicon_true), Boolean.valueOf(false));
			}

			MSListViewParam avatarParam = new MSListViewParam(R.id.im_avatar, R.drawable.defult_loading, true);
			// The avatar shows the loading drawable first and is then loaded asynchronously using
			// the item tag set from user.avatar.
			avatarParam.setImgAsync(true, mContext);
			avatarParam.setItemTag(object.user.avatar);
			MSListViewParam userSexParam = null;

			// Users with type 1 get the sex icon hidden, whatever their sex; otherwise sex == 2
			// shows female and anything else shows male.
			if (object.user.type == 1) {
				userSexParam = new MSListViewParam(R.id.im_male, null, Boolean.valueOf(false));
			} else if (object.user.sex == 2) {
				userSexParam = new MSListViewParam(R.id.im_male, Integer.valueOf(R.drawable.female), Boolean.valueOf(true));
			} else {
				userSexParam = new MSListViewParam(R.id.im_male, Integer.valueOf(R.drawable.male), Boolean.valueOf(true));
			}

			MSListViewParam iconTypeParam = null;
			MSListViewParam typeParam = null;
			MSListViewParam timeParam = null;
			// Distance is hidden in this list, with empty text.
			MSListViewParam distanceParam = new MSListViewParam(R.id.txt_distance, "", false);
			MSListViewParam titleParam = new MSListViewParam(R.id.txt_title, object.title, true);
			// Entry type picks the icon and time label: type 1 shows an expiry time from time,
			// type 2 a publish time from createtime, and type 3 an expiry from endtime plus a
			// count such as 3/10人 built from verify_number and number. txt_apply is hidden in all
			// three cases.
			if (object.type == 1) {
				iconTypeParam = new MSListViewParam(R.id.im_type, R.drawable.bai, true);
				typeParam = new MSListViewParam(R.id.txt_apply, "", false);
				timeParam = new MSListViewParam(R.id.txt_time, "到期时间: " + Validate.timeToString(String.valueOf(object.time)), true);
			}

			if (object.type == 2) {
				iconTypeParam = new MSListViewParam(R.id.im_type, R.drawable.baicon_2, true);
				typeParam = new MSListViewParam(R.id.txt_apply, "", false);
				timeParam = new MSListViewParam(R.id.txt_time,
						"发布时间: " + Validate.timeToString(String.valueOf(object.createtime)), true);
			}

			// Stays null unless the entry type is 3, the only branch that shows a participant
			// count.
			MSListViewParam numberParam = null;

			if (object.type == 3) {
				iconTypeParam = new MSListViewParam(R.id.im_type, R.drawable.baicon_3, true);
				timeParam = new MSListViewParam(R.id.txt_time,
						"到期时间: " + Validate.timeToString(String.valueOf(object.endtime)), true);
				typeParam = new MSListViewParam(R.id.txt_apply, "", false);
				numberParam = new MSListViewParam(R.id.txt_number, object.verify_number + "/" + object.number + "人", true);
			}

			item.add(iconTypeParam);
			item.add(distanceParam);
			item.add(titleParam);
			item.add(typeParam);
			item.add(userSexParam);
			item.add(timeParam);
			item.add(numberParam);
			item.add(avatarParam);
			item.add(vipParam);

		}

		else {
			// The first footer built reads "view more…" and raises loadMoreState to 2. Every later
			// footer reads that the bottom has been reached, because nothing in this class lowers
			// the state again.
			if (loadMoreState == 1) {

				item = new MSListViewItem(position, mActivity, R.layout.list_item_more, this.loadMoreListener);
				item.add(new MSListViewParam(R.id.txt_state, "查看更多…", true));

				loadMoreState += 1;
			} else {

				item = new MSListViewItem(position, mActivity, R.layout.list_item_more, this.loadMoreListener);
				item.add(new MSListViewParam(R.id.txt_state, "已经拉到底了…", true));

			}

		}

		return item;
	}

	/**
	 * 显示消息
	 */
	public void showMessage(String message) {
		NotificationsUtil.ToastMessage(mContext, message);
	}

	@Override
	public void asyncData() {
		showProgress();

		// Refresh (1) and overwrite load (2) both restart at page 1, while append load (3) moves
		// to the next page. For example, two appends after a refresh request page 3. Any other
		// actionType keeps the previous page.
		switch (actionType) {
		case 1:
			// 刷新
			page = 1;
			break;
		case 2:
			// 覆盖加载
			page = 1;
			break;
		case 3:
			// 追加加载
			page++;
			break;
		}

		// asyncData reads no result itself; Api is given callBack for the response.
		Api api = new Api(callBack, app);
		api.get_wait_done(page, mPerpage);

	}

}
