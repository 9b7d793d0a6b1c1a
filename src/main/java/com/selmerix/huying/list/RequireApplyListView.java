/*
 * Shows the applicants for one requirement as a paged pull-to-refresh list. asyncData reads the
 * requirement, its owner and its id from the hosting activity's intent, picks the page, and asks
 * Api.require_applier_list for it through the RequireApplyCallBack built over this view.
 * matchListItem then turns each list object into a row: the string "title" becomes a header built
 * from the stored requirement, each RequireApplierResponse becomes an applicant row, and anything
 * else becomes a load-more row. The header row reads requireResponse, so it can only be built
 * after asyncData has stored it.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.RequireApplierResponse;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.RequireApplyCallBack;
import unnamed.RequireApplyItemClickListener;
import unnamed.RequireApplyLoadMoreListener;
import unnamed.RequireApplyUserClickListener;

public class RequireApplyListView extends MSListView {
	private final String logTag = "RequireApplyListView";
	private View.OnClickListener itemClickListener;
	private View.OnClickListener moreClickListener;
	private MainApplication app;
	private int page = 1;
	private RequireListResponse requireResponse;

	/**
	 * Built once per view with a reference back to it; every asyncData call hands this same
	 * instance to a new Api.
	 */
	CallBack callBack = new RequireApplyCallBack(this);

	public RequireApplyListView(PullToRefreshListView pullView, Activity context) {
		super(pullView, context);
		// The cast requires the activity to be an FLActivity. app is read before initListViewStart
		// because asyncData passes it to every Api it creates.
		app = ((FLActivity) context).mApp;
		initListViewStart();
	}

	/**
	 * Static accessor that lets code outside this class read the requirement stored by the latest
	 * asyncData; it returns null before the first load.
	 */
	public static RequireListResponse getRequireResponse(RequireApplyListView lv) {
		return lv.requireResponse;
	}

	public void refresh() {
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// The page size is set before the superclass setup runs, so anything there that reads
		// mPerpage sees 10; asyncData later sends the same value.
		super.mPerpage = 10;
		super.ensureUi();
		// Add the list events
		itemClickListener = new RequireApplyItemClickListener(this);
		// The header and applicant rows share itemClickListener, while the load-more row gets this
		// separate listener.
		moreClickListener = new RequireApplyLoadMoreListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int index) {
		MSListViewItem item = null;
		// "title" is compared by value, so any equal string yields the header row. That row reads
		// requireResponse and its user, which asyncData must already have set.
		if ("title".equals(obj)) {
			item = new MSListViewItem(index, mActivity,
					R.layout.list_require_item, itemClickListener);
			item.add(new MSListViewParam(R.id.tvTitle,
					requireResponse.title, true));
			item.add(new MSListViewParam(R.id.tvUserName,
					requireResponse.user.nice_name, true));
			MSListViewParam listViewParam = new MSListViewParam(
					R.id.btnShowMap, "", true);
			// The map button carries its own listener rather than the row's itemClickListener.
			listViewParam.setOnclickLinstener(new RequireApplyUserClickListener(
					this));

			item.add(listViewParam);
			listViewParam = new MSListViewParam(R.id.imgAvatar,
					R.drawable.avatar_default, true);
			// The avatar starts as the default drawable, and setItemTag stores the user's avatar
			// value for the asynchronous image load.
			listViewParam.setImgAsync(true, mContext);
			listViewParam.setItemTag(requireResponse.user.avatar);
			item.add(listViewParam);
			// Both branches use the same enterprise drawable and differ only in the third
			// argument, which is true when user.type is 1 and false otherwise.
			if (requireResponse.user.type == 1) {
				item.add(new MSListViewParam(R.id.imgType,
						R.drawable.img_require_type_enterprise, true));
			} else {
				item.add(new MSListViewParam(R.id.imgType,
						R.drawable.img_require_type_enterprise, false));
			}
			// Any sex value other than 1, including 0, falls to the "女" label.
			if (requireResponse.user.sex == 1) {
				item.add(new MSListViewParam(R.id.tvSex, "男", true));
			} else {
				item.add(new MSListViewParam(R.id.tvSex, "女", true));
			}
			item.add(new MSListViewParam(R.id.tvScore,
					requireResponse.user.score + "", true));
			item.add(new MSListViewParam(R.id.tvLevel,
					requireResponse.user.level + "", true));
		} else if (obj instanceof RequireApplierResponse) {
			RequireApplierResponse requireApplierResponse = (RequireApplierResponse) obj;
			item = new MSListViewItem(index, mActivity,
					R.layout.list_require_applier_item, itemClickListener);

			MSListViewParam listViewParam = new MSListViewParam(
					R.id.imgAvatar, R.drawable.avatar_default, true);
			listViewParam.setImgAsync(true, mContext);
			listViewParam.setItemTag(requireApplierResponse.user.avatar);

			item.add(listViewParam);
			item.add(new MSListViewParam(R.id.tvUserName,
					requireApplierResponse.user.nice_name, true));
			// createtime is turned into a String first because Validate.timeToString is given
			// text.
			item.add(new MSListViewParam(R.id.tvAddTime, Validate
					.timeToString(String
							.valueOf(requireApplierResponse.createtime)), true));

			if (requireApplierResponse.user.type == 1) {
				item.add(new MSListViewParam(R.id.imgType,
						R.drawable.img_require_type_enterprise, true));
			} else {
				item.add(new MSListViewParam(R.id.imgType,
						R.drawable.img_require_type_enterprise, false));
			}
			if (requireApplierResponse.user.sex == 1) {
				// In applicant rows the sex label gets false as its third argument, unlike the
				// header row, where it gets true.
				item.add(new MSListViewParam(R.id.tvSex, "男", false));
			} else {
				item.add(new MSListViewParam(R.id.tvSex, "女", false));
			}
			// An enterprise user (type 1) gets a null image with false whatever its sex. Otherwise
			// sex 1 picks the male icon and any other value picks the female icon.
			if (requireApplierResponse.user.type == 1) {
				item.add(new MSListViewParam(R.id.imgSex, null, false));
			} else if (requireApplierResponse.user.sex == 1) {
				item.add(new MSListViewParam(R.id.imgSex,
						R.drawable.img_male_icon, true));
			} else {
				item.add(new MSListViewParam(R.id.imgSex,
						R.drawable.img_famale_icon, true));
			}

			// States 1 to 5 and 7 each have their own label. State 7 splits on comment: 0 gives
			// "等待评论" and any other value gives "已完成". Any other state, for example 0 or 6, drops
			// to the final branch, which also shows "已完成".
			if (requireApplierResponse.state == 1) {
				item.add(new MSListViewParam(R.id.tvState, "等待委派", true));
			} else if (requireApplierResponse.state == 2) {
				item.add(new MSListViewParam(R.id.tvState, "等待完成", true));
			} else if (requireApplierResponse.state == 3) {
				item.add(new MSListViewParam(R.id.tvState, "等待验收", true));
			} else if (requireApplierResponse.state == 4) {
				item.add(new MSListViewParam(R.id.tvState, "已拒绝", true));
			} else if (requireApplierResponse.state == 5) {
				item.add(new MSListViewParam(R.id.tvState, "已取消申请", true));
			} else if (requireApplierResponse.state == 7) {
				if (requireApplierResponse.comment == 0) {
					item.add(new MSListViewParam(R.id.tvState, "等待评论", true));
				} else {
					item.add(new MSListViewParam(R.id.tvState, "已完成", true));
				}
			} else {
				item.add(new MSListViewParam(R.id.tvState, "已完成", true));
			}
		} else {
			// An object that is neither the "title" string nor an applicant becomes the load-more
			// row, wired to moreClickListener.
			item = new MSListViewItem(index, mActivity,
					R.layout.inc_more_view_item, moreClickListener);
			item.add(new MSListViewParam(R.id.tvText, "查看更多…", true));
		}
		return item;
	}

	@Override
	public void asyncData() {
		super.showProgress();

		// Set the page to load
		switch (super.actionType) {
		// actionType 1 or 2 restarts at page 1, and 3 advances by one, so after page 2 the next
		// request asks for page 3. Any other value leaves page unchanged.
		case 1:
		case 2:
			this.page = 1;
			break;
		case 3:
			this.page++;
		}

		// Get the intent params
		Activity currentActivity = (Activity) this.mActivity;
		Intent intent = currentActivity.getIntent();
		// The extras are re-read on every load. getParcelableExtra returns null when "require" is
		// absent, so the next line's field write needs the launching intent to carry it.
		this.requireResponse = intent
				.getParcelableExtra("require");
		// The requirement's user is replaced with the separately passed "user" extra, and the
		// header row reads this replacement.
		this.requireResponse.user = (UserInfo) intent
				.getParcelableExtra("user");

		// Get the request id
		int request_id = intent.getIntExtra("id",
				0);
		// Send the request
		Api api = new Api(callBack, this.app);
		// The request id comes from the "id" extra and defaults to 0 when that extra is absent; it
		// is sent with the current page and mPerpage.
		api.require_applier_list(request_id, this.page, this.mPerpage);
	}
}
