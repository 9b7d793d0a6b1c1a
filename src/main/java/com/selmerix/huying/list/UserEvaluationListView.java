/*
 * Pages a pull-to-refresh list of evaluations for one target, ten per page, fetched through
 * Api.comment_history with UserEvaluationCallBack as the callback. The constructor stores mode and
 * targetId and starts the list, refresh restarts it, and asyncData chooses the page from
 * actionType. matchListItem builds three kinds of row: a bare title row for the string "title", an
 * evaluation row with time, content, score, name, avatar and gender icon, and a load-more footer
 * for anything else. Mode -1 shows reviewers' full nicknames, and any other mode masks them.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.UserEvaluation;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.UserEvaluationCallBack;
import unnamed.UserEvaluationEmptyClickListener;
import unnamed.UserEvaluationLoadMoreClickListener;

public class UserEvaluationListView extends MSListView {

	private final String logTag = "RequireApplyListView";
	private int page = 1;
	public int moreState = 1;

	private View.OnClickListener itemClickListener;
	private View.OnClickListener moreClickListener;
	private MainApplication app;
	SharedPreferences userPrefs;

	// 调用接口的callback
	CallBack callBack = new UserEvaluationCallBack(this);

	// 构造方法传参数
	private String targetId;
	/**
	 * Decides how nicknames are shown, -1 meaning in full, and is also sent with every request.
	 */
	private int mode;

	/**
	 * 构造函数
	 * 
	 * @param listViewPTR
	 * @param myActivity
	 */
	public UserEvaluationListView(PullToRefreshListView listViewPTR,
			Activity myActivity, int mode, String targetId) {
		super(listViewPTR, myActivity);
		// 初始化app对象
		this.app = ((FLActivity) myActivity).mApp;

		this.targetId = targetId;
		this.mode = mode;
		
		userPrefs=myActivity.getSharedPreferences("user", Context.MODE_PRIVATE);

		// 初始化列表
		this.initListViewStart();
	}

	/**
	 * 重新刷新列表
	 */
	public void refresh() {
		this.refreshListViewStart();
	}

	/**
	 * View控件初始化
	 */
	@Override
	public void ensureUi() {
		// 每页数量
		this.mPerpage = 10;

		super.ensureUi();

		// The title row and evaluation rows share itemClickListener; only the footer gets
		// moreClickListener.
		this.itemClickListener = new UserEvaluationEmptyClickListener(this);
		this.moreClickListener = new UserEvaluationLoadMoreClickListener(this);
	}

	/**
	 * 列表单个布局适配
	 */
	@Override
	public MSListViewItem matchListItem(Object obj, int pos) {
		// MSListViewItem
		MSListViewItem listItem = null;

		// 匹配不同的View
		if ("title".equals(obj)) {
			// The "title" marker is matched with equals before the type checks, and its row
			// carries no data fields.
			listItem = new MSListViewItem(pos, mActivity,
					R.layout.inc_lv_user_evaluation_item_title,
					this.itemClickListener);
		} else if (obj instanceof UserEvaluation) {

			UserEvaluation listObj = (UserEvaluation) obj;

			// 布局
			listItem = new MSListViewItem(pos, mActivity,
					R.layout.inc_lv_user_evaluation_item,
					this.itemClickListener);

			// 数据
			if (mode == -1) {
				listItem.add(new MSListViewParam(R.id.gv_interaction_item_list,
						"",
						false));
			} else {
				listItem.add(new MSListViewParam(R.id.gv_interaction_item_list,
						"",
						false));
			}

			listItem.add(new MSListViewParam(R.id.tv_lv_service_list_item_time,
					Validate.timeTo(listObj.create_time), true));			

			listItem.add(new MSListViewParam(R.id.tv_interaction_item_list_content,
					listObj.content, true));
			
			// A score of 4 shows as 评分：4分; the score is concatenated exactly as stored.
			listItem.add(new MSListViewParam(R.id.task_grid_score, "评分：" + listObj.score
					+ "分", true));
			// Mode -1 puts the nickname in unchanged.
			if (mode == -1) {
				listItem.add(new MSListViewParam(R.id.iv_interaction_item_list_name,
						listObj.user.nice_name, true));
			} else {
				// Longer names keep only the first and last characters, so "abcd" becomes "a**d".
				// Names of one or two characters keep the first, so "ab" becomes "a**". An empty
				// nickname shows as "**", and a null one throws
				// NullPointerException.
				if (listObj.user.nice_name.length() > 2) {
					String s1 = listObj.user.nice_name.substring(0, 1);
					String s2 = listObj.user.nice_name.substring(listObj.user.nice_name.length() - 1, listObj.user.nice_name.length());
					
					listItem.add(new MSListViewParam(R.id.iv_interaction_item_list_name, s1 + "**" +s2, true));
				} else {
					String s1 = listObj.user.nice_name.length() > 0 ? listObj.user.nice_name.substring(0, 1) : "";
					listItem.add(new MSListViewParam(R.id.iv_interaction_item_list_name, s1 + "**", true));
				}
			}
			
			// Same avatar handling as the service list: default_shop first, then the avatar
			// fetched asynchronously from the URL in the item tag.
			MSListViewParam imgParam = new MSListViewParam(
					R.id.iv_lv_service_list_item_img,
					R.drawable.default_shop, true);
			imgParam.setImgAsync(true, mContext);
			imgParam.setItemTag(listObj.user.avatar);
			listItem.add(imgParam);
			
			// Type 1 users get a null value with the flag false in the gender slot rather than an
			// icon; others get male for sex 1 and female otherwise.
			if (listObj.user.type == 1) {
				listItem.add(new MSListViewParam(
						R.id.iv_lv_service_list_item1_sex, null, false));
			} else {
				if (listObj.user.sex == 1) {
					listItem.add(new MSListViewParam(
							R.id.iv_lv_service_list_item1_sex,
							R.drawable.list_ico_male, true));
				} else {
					listItem.add(new MSListViewParam(
							R.id.iv_lv_service_list_item1_sex,
							R.drawable.list_ico_female, true));
				}
			}

		} else {

			// Footer text follows the moreState rule: 查看更多… while it is 1, then 已经拉到底了… for every
			// later footer, since only this branch changes it.
			if (this.moreState == 1) {
				listItem = new MSListViewItem(pos, mActivity,
						R.layout.inc_lv_load_more, moreClickListener);

				listItem.add(new MSListViewParam(R.id.tv_lv_load_more,
						"查看更多…", true));

				this.moreState += 1;
			} else {
				listItem = new MSListViewItem(pos, mActivity,
						R.layout.inc_lv_load_more, moreClickListener);

				listItem.add(new MSListViewParam(R.id.tv_lv_load_more,
						"已经拉到底了…", true));
			}

		}

		return listItem;
	}

	/**
	 * 获取异步数据
	 */
	@Override
	public void asyncData() {
		showProgress();
		// 页码
		switch (this.actionType) {
		// actionType 1 and 2 go back to page 1, 3 advances one page, and other values keep the
		// current page. The request then passes mPerpage before page, the reverse of the order
		// getServicelist takes in TabServiceListView.
		case 1:
			this.page = 1;
			break;

		case 2:
			this.page = 1;
			break;

		case 3:
			this.page += 1;
			break;
		}

		// 调用Api
		new Api(callBack, app).comment_history(mPerpage, page, mode, targetId);
		
	}
}
