/*
 * Shows a paged list of ongoing services fetched with mycase_serviceDoing, ten per page, filtered
 * by the type and state strings passed to the constructor. asyncData derives the page from
 * actionType and hands callBack and app to Api. matchListItem renders each ServiceListResponse as
 * a row with title, creation time, distance, avatar and sex icon, and renders anything else as a
 * "view more…" footer.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.ServiceListResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.ServiceListCallBack;
import unnamed.ServiceItemClickListener;
import unnamed.ServiceLoadMoreListener;

public class ReleaseOngoingServiceListView extends MSListView {
	private final String tag = "ReleaseOngoingServiceListView";

	private int page = 1;
	private MainApplication app;

	private View.OnClickListener itemClickListener;
	private View.OnClickListener loadMoreListener;

	CallBack callBack = new ServiceListCallBack(this);

	/**
	 * Kept as given and sent on every request; the API call takes stateFilter before typeFilter.
	 */
	String typeFilter;
	String stateFilter;

	public ReleaseOngoingServiceListView(PullToRefreshListView pullRefreshList, Activity activity, String typeFilter,
			String stateFilter) {
		super(pullRefreshList, activity);
		// The host must be an FLActivity or this cast throws. app and both filters are set before
		// initListViewStart so the list starts with them in place.
		this.app = ((FLActivity) activity).mApp;

		this.typeFilter = typeFilter;
		this.stateFilter = stateFilter;

		// 启动
		initListViewStart();
	}

	public void refresh() {
		// 触发下拉刷新
		refreshListViewStart();
	}

	/**
	 * UI方法
	 */
	@Override
	public void ensureUi() {
		// Set before the parent method runs, so the page size of 10 applies there and to each
		// request.
		mPerpage = 10;
		// 重用父方法
		super.ensureUi();

		// Creates one listener shared by every service row and a separate one for the footer.
		itemClickListener = new ServiceItemClickListener(this);
		loadMoreListener = new ServiceLoadMoreListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item;
		if (obj instanceof ServiceListResponse) {
			ServiceListResponse object = (ServiceListResponse) obj;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_ongoing_service, itemClickListener);
			item.add(new MSListViewParam(R.id.txt_title, object.title, true));
			// Services show their creation time, formatted by Validate.timeToString.
			item.add(new MSListViewParam(R.id.txt_time, Validate.timeToString(String.valueOf(object.createtime)), true));
			// Distance is read as kilometres, and exactly one branch matches. 100 and above, or 1
			// up to 100, give whole kilometres, so 3.9 gives 3千米. 10 metres up to 1 km give whole
			// metres, so 0.75 gives 750米. Below 10 metres, including negatives, the row shows 附近.
			if (MsStringUtils.str2double(object.distance) >= 100.0) {
				item.add(new MSListViewParam(R.id.txt_distance, (int) MsStringUtils.str2double(object.distance)
						+ "千米", true));
			}
			if (MsStringUtils.str2double(object.distance) < 100.0 && MsStringUtils.str2double(object.distance) >= 1.0) {
				item.add(new MSListViewParam(R.id.txt_distance, (int) MsStringUtils.str2double(object.distance)
						+ "千米", true));
			}
			// The int cast truncates the metre value; it does not round.
			if (((int) (MsStringUtils.str2double(object.distance) * 1000)) >= 10
					&& ((int) (MsStringUtils.str2double(object.distance) * 1000)) < 1000) {
				item.add(new MSListViewParam(R.id.txt_distance, (int) (MsStringUtils.str2double(object.distance) * 1000)
						+ "米", true));
			}

			if (((int) (MsStringUtils.str2double(object.distance) * 1000)) < 10) {
				item.add(new MSListViewParam(R.id.txt_distance, "附近", true));
			}

			MSListViewParam avatarParam = new MSListViewParam(R.id.im_avatar, R.drawable.defult_loading, true);
			avatarParam.setImgAsync(true, mContext);
			// The avatar shows the loading drawable until the asynchronous load for this tag
			// completes.
			avatarParam.setItemTag(object.user.avatar);
			item.add(avatarParam);

			MSListViewParam userSexParam = null;

			// Users with type 1 get the sex icon hidden; otherwise sex == 2 shows female and
			// anything else shows male.
			if (object.user.type == 1) {
				userSexParam = new MSListViewParam(R.id.im_male, null, Boolean.valueOf(false));
			} else if (object.user.sex == 2) {
				userSexParam = new MSListViewParam(R.id.im_male, Integer.valueOf(R.drawable.female), Boolean.valueOf(true));
			} else {
				userSexParam = new MSListViewParam(R.id.im_male, Integer.valueOf(R.drawable.male), Boolean.valueOf(true));
			}

			item.add(userSexParam);
		} else {
			// Every object that is not a ServiceListResponse yields the same "view more…" footer.
			item = new MSListViewItem(position, mActivity, R.layout.list_item_more, this.loadMoreListener);
			item.add(new MSListViewParam(R.id.txt_state, "查看更多…", true));
		}

		return item;
	}

	@Override
	public void asyncData() {
		showProgress();

		// Refresh and overwrite load go back to page 1, and append load moves one page forward.
		// Unknown actionType values keep the current page.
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

		Api api = new Api(callBack, app);
		// The arguments are page, page size, stateFilter, then typeFilter.
		api.mycase_serviceDoing(page, mPerpage, stateFilter, typeFilter);
	}

}
