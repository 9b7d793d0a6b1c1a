/*
 * Shows a paged list of RequireListResponse records fetched through Api.hasCanceled, ten per page,
 * inside a pull-to-refresh list driven by MSListView. asyncData picks the page number from
 * actionType and sends the request with callBack, a PartClosedCancelListCallback that holds this
 * view. matchListItem turns each RequireListResponse into a row and any other object into a footer
 * row. pageIndex and footerState are instance state carried between these calls, and the
 * constructor sets app before it starts the list.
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

import unnamed.PartClosedCancelListCallback;
import unnamed.PartClosedCancelMoreClickListener;
import unnamed.PartClosedRequireClickListener;

public class PartClosedCancelListView extends MSListView {
	private final String tagName = "ReleaseClosedCancelListView";
	// 页码
	private int pageIndex = 1;
	/**
	 * Taken from the hosting FLActivity in the constructor; asyncData hands it to every Api it
	 * creates.
	 */
	private MainApplication app;
	// 关键词搜索
	public String keyword = null;
	public String title;
	// 类型
	public int filterType;
	// listview的foot按钮的动态文字
	// 为1时为“查看更多…”,为2时为“已经拉到底了…”
	public int footerState = 1;
	// 接口请求回调
	CallBack callBack = new PartClosedCancelListCallback(this);
	/**
	 * Given to every data row as its whole-row click listener.
	 */
	private View.OnClickListener itemClickListener;
	/**
	 * Built in ensureUi and attached to both footer variants, so a footer tap reaches
	 * PartClosedCancelMoreClickListener whichever text is shown.
	 */
	private View.OnClickListener footerClickListener;

	/**
	 * activity must be an FLActivity, or the cast throws ClassCastException. app is assigned
	 * before initListViewStart, so any asyncData call after that finds it set.
	 */
	public PartClosedCancelListView(PullToRefreshListView pullToRefreshListView,
			Activity activity) {
		super(pullToRefreshListView, activity);
		// 绑定app
		app = ((FLActivity) activity).mApp;
		// 让列表开始工作
		initListViewStart();
	}

	/**
	 * 根据数据模型生成每个item的View
	 * 
	 * @param obj
	 *            ,数据模型
	 * @param viewtype
	 *            ,view类型
	 */
	@Override
	public MSListViewItem matchListItem(Object obj, int viewtype) {
		MSListViewItem mListViewItem = null;// 生成每个item
		// 数据项
		if (obj instanceof RequireListResponse) {
			// Rows read item.user and item.info directly, so a null user or info throws
			// NullPointerException here.
			final RequireListResponse item = (RequireListResponse) obj;
			mListViewItem = new MSListViewItem(
					viewtype,
					mActivity,
					R.layout.activity_view_require_list_item,
					itemClickListener // 绑定总的点击事件
			);
			// 各个项目
			
			// 扩展按钮
			MSListViewParam param_expand_btn = new MSListViewParam(
					R.id.require_list_item_expand_btn, "", true);
			// The listener gets this view and this row's own item, so the expand button acts on
			// the record it was built for, not on a list position.
			param_expand_btn
					.setOnClickListener(new PartClosedRequireClickListener(
							PartClosedCancelListView.this, item)); // 将数据模型绑定到对应的处理类中
			mListViewItem.add(param_expand_btn);
			MSListViewParam param_name = new MSListViewParam(
					R.id.require_list_item_name, item.user.nice_name, true);
			mListViewItem.add(param_name);
			// 角色标签
			MSListViewParam param_rolelabel = null;
			if (item.user.type == 1) {
				param_rolelabel = new MSListViewParam(R.id.require_list_item_role,
						R.drawable.lable_user, true);
			} else {
				param_rolelabel = new MSListViewParam(R.id.require_list_item_role,
						R.drawable.lable_user, false);
			}

			// The role label is always the lable_user drawable: user.type 1 makes it visible and
			// any other type hides it.
			param_rolelabel = item.user.type == 1 ? new MSListViewParam(
					R.id.require_list_item_role, R.drawable.lable_user, true)
					: new MSListViewParam(R.id.require_list_item_role,
							R.drawable.lable_user, false);

			// 头像
			MSListViewParam param_avatar = new MSListViewParam(
					R.id.require_list_item_avatar, R.drawable.default_avatar,
					true);
			// 是否异步load
			param_avatar.setImgAsync(true, mContext);
			// 头像的key
			param_avatar.setItemTag(item.user.avatar);
			MSListViewParam param_sex = null;
			// Users of type 1 get a hidden sex label with no image. For others, sex 1 shows the
			// male drawable and every other value, 0 included, shows the female one.
			param_sex = item.user.type == 1 ? new MSListViewParam(
					R.id.require_list_item_sex, null, false) : (item.user.sex == 1 ? new MSListViewParam(
					R.id.require_list_item_sex, R.drawable.lable_male, true)
					: new MSListViewParam(R.id.require_list_item_sex,
							R.drawable.lable_female, true));
			MSListViewParam param_ask_lable = new MSListViewParam(
					R.id.require_list_item_ask_label, "", false);
			MSListViewParam param_title = new MSListViewParam(
					R.id.require_list_item_title, item.info.title, true);
			// Status icon, hint, time and join count stay null unless item.type is 1, 2 or 3. The
			// checks below each test a different value, so at most one of them runs.
			MSListViewParam param_statue_icon = null;
			MSListViewParam param_hint = null;
			
			MSListViewParam param_time = null;
			// Type 1 shows the prize icon, hides the hint, and formats info.time with
			// Validate.timeToString after the '到期时间:' label.
			if(item.type == 1) {
				param_statue_icon = new MSListViewParam(
						R.id.require_list_item_statue_icon,
						R.drawable.require_list_item_statue_prize, true);
				param_hint = new MSListViewParam(
						R.id.require_list_item_hint, "", false);
				param_time = new MSListViewParam(
						R.id.require_list_item_time, "到期时间:"
								+ Validate.timeToString(String.valueOf(item.info.time)),
						true);
			}
			// Type 2 differs from type 1 only in its icon and in showing info.createtime under the
			// '发布时间:' label.
			if(item.type == 2) {
				param_statue_icon = new MSListViewParam(
						R.id.require_list_item_statue_icon,
						R.drawable.require_list_item_statue_prize_join, true);
				param_hint = new MSListViewParam(
						R.id.require_list_item_hint, "", false);
				param_time = new MSListViewParam(
						R.id.require_list_item_time, "发布时间:"
								+ Validate.timeToString(String.valueOf(item.info.createtime)),
						true);
			}
			MSListViewParam param_fetch = null;
			// Type 3 shows the hint and a '时效:' range of starttime/endtime. Its join count puts ""
			// in front to force string concatenation, so verify_number 12 renders as '12人'.
			if(item.type == 3) {
				param_statue_icon = new MSListViewParam(
						R.id.require_list_item_statue_icon,
						R.drawable.require_list_item_statue_join_server_pass, true);
				param_hint = new MSListViewParam(
						R.id.require_list_item_hint, "", true);
				param_time = new MSListViewParam(
						R.id.require_list_item_time, "时效:"
								+ Validate.timeToString(String.valueOf(item.info.starttime))
								+ "/"
								+ Validate.timeToString(String.valueOf(item
										.info.endtime)), true);
				param_fetch = new MSListViewParam(
						R.id.require_list_item_join_count, ""
								+ item.info.verify_number + "人", true);
			}

			// 加入列表项
			mListViewItem.add(param_statue_icon);
			mListViewItem.add(param_ask_lable);
			mListViewItem.add(param_title);
			mListViewItem.add(param_hint);
			mListViewItem.add(param_sex);
			mListViewItem.add(param_time);
			mListViewItem.add(param_fetch);
			mListViewItem.add(param_avatar);
			mListViewItem.add(param_rolelabel);
		} else {
			// 当已经加载到底部的时候
			if (footerState == 1) {
				// The first footer built while footerState is 1 reads '查看更多…' and moves the state
				// to 2. Every footer built after that reads '已经拉到底了…', because this method never
				// sets the state back.
				mListViewItem = new MSListViewItem(viewtype, mActivity,
						R.layout.activity_view_require_list_footitem,
						footerClickListener);
				MSListViewParam param_more = new MSListViewParam(
						R.id.list_more_txt, "查看更多…", true);
				mListViewItem.add(param_more);
				footerState++;
			} else {//显示已拉到底部提示
				mListViewItem = new MSListViewItem(viewtype, mActivity,
						R.layout.activity_view_require_list_footitem,
						footerClickListener);
				MSListViewParam param_more = new MSListViewParam(
						R.id.list_more_txt, "已经拉到底了…", true);

				mListViewItem.add(param_more);
			}
		}
		return mListViewItem;
	}

	/**
	 * 我们自己刷新的时候
	 */
	public void refresh() {
		// Changes no paging state itself; pageIndex changes only inside asyncData.
		refreshListViewStart();
	}

	/**
	 * 通过关键字过滤内容
	 */
	public void byKeyword(String keyword) {
		// Only stores the keyword in the public field and starts no reload.
		this.keyword = keyword;
	}

	@Override
	public void ensureUi() {
		// The page size is in place before the superclass setup runs, and asyncData later sends it
		// as the per-page count.
		mPerpage = 10;
		super.ensureUi();
		// 为listview添加foot的点击事件
		footerClickListener = new PartClosedCancelMoreClickListener(
				PartClosedCancelListView.this);
	}

	/**
	 * 显示消息的句柄
	 */
	public void showMessage(String message) {
		// Shows the text as a toast in the list's context.
		NotificationsUtil.ToastMessage(mContext, message);
	}

	/**
	 * 真实数据的获取
	 */
	@Override
	public void asyncData() {
		// The progress indicator is shown before the request is sent.
		showProgress();// 显示progress
		
		// 首页，刷新及页码的控制
		switch (actionType) {
		// actionType 1 and 2 both restart at page 1, and 3 moves to the next page. Any other value
		// leaves pageIndex alone, so the same page is asked for again. For example, the first load
		// uses page 1, two load-mores use 2 then 3, and a refresh drops back to 1.
		case 1:
			pageIndex = 1;
			break;
		case 2:
			pageIndex = 1;
			break;
		case 3:
			pageIndex++;
			break;
		default:
			break;
		}
		// Each request gets a new Api but the same callBack, so responses for every page reach one
		// callback object.
		Api api = new Api(callBack, app);
		// For example, the third page is requested as hasCanceled(3, 10).
		api.hasCanceled(pageIndex, mPerpage);
	}
}
