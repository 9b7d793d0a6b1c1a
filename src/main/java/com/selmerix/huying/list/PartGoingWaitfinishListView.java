/*
 * Fills a pull-to-refresh list with RequireListResponse records obtained ten per page from
 * Api.get_join_done, and ends it with a footer row. The constructor gets the shared
 * MainApplication from its FLActivity host and a WaitFinishListCallBack for results, then begins
 * the list. On each load, asyncData works out the page from actionType and issues the request,
 * while matchListItem builds a row per node. Nodes of any other type become footers, with text
 * chosen by footerState and clicks routed to the WaitFinishListLoadMoreListener set up in
 * ensureUi.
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

import unnamed.WaitFinishListCallBack;
import unnamed.WaitFinishListLoadMoreListener;
import unnamed.WaitFinishListItemClickListener;

public class PartGoingWaitfinishListView extends MSListView {

	private final String logTag = "PartGoingWaitdoListView";

	CallBack dataCallBack; 
	
	private int pageIndex = 1;
	
	private MainApplication app;

	private View.OnClickListener itemClickListener;
	private View.OnClickListener moreClickListener;

	public String keyword = null;
	public String extra;
	public int type;
	public String title;
	public int filterType;

	/**
	 * A value of 1 means the next footer says load more. Building that footer raises this to 2,
	 * after which footers say the end of the list was reached.
	 */
	public int footerState = 1;

	/*
	 * 方法：公共数据存储
	 */
	public static MainApplication getApp(
			PartGoingWaitfinishListView partGoingWaitfinishListView) {
		return partGoingWaitfinishListView.app;
	}
	/*
	 * 方法：构造函数
	 */
	public PartGoingWaitfinishListView(PullToRefreshListView listview,
			Activity act) {
		// act has to be an FLActivity for the mApp cast to work. Both dataCallBack and app are
		// filled in before initListViewStart(), as asyncData depends on them.
		super(listview, act);
		// 回调函数
		this.dataCallBack = new WaitFinishListCallBack(this);
		// 获得Application中的共有变量
		this.app = ((FLActivity) act).mApp;
		// 初始化
		this.initListViewStart();
	}

	/*
	 * 方法：刷新
	 */
	public void refresh() {
		this.refreshListViewStart();
	}

	public void byKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public void ensureUi() {
		// Assigned ahead of super.ensureUi() so the base setup runs with ten, which asyncData
		// later sends as the page size.
		this.mPerpage = 10;
		super.ensureUi();

		// 加载更多
		moreClickListener = new WaitFinishListLoadMoreListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object node, int position) {
		MSListViewItem item = null;
		if (node instanceof RequireListResponse) {
			RequireListResponse item_response = (RequireListResponse) node;
			item = new MSListViewItem(position, this.mActivity,
					R.layout.require_list_item, this.itemClickListener);

			MSListViewParam typeIcon = null;
			MSListViewParam circle = null;
			MSListViewParam time = null;
			MSListViewParam member = null;

			// 可点击区域
			MSListViewParam card = new MSListViewParam(
					R.id.require_list_item_testtext,
					"", true);
			// The card's listener is constructed with this record, so a tap there delivers this
			// row's data.
			card.setOnClickListener(new WaitFinishListItemClickListener(this,item_response));
			item.add(card);
			
			// 发布者
			item.add(new MSListViewParam(
					R.id.require_list_item_people_text,
					"发布者: " + item_response.user.nice_name, true));
			
			// 用户类型图标
			MSListViewParam userType = item_response.user.type == 1 ? new MSListViewParam(
					R.id.require_list_item_typeicon, R.drawable.icon_user_type,
					true) : new MSListViewParam(
					R.id.require_list_item_typeicon, R.drawable.icon_user_type,
					false);
			
			// 发布者头像
			MSListViewParam people_photo = new MSListViewParam(
					R.id.require_list_item_people_photo,
					R.drawable.default_avatar, true);
			people_photo.setImgAsync(true, this.mContext);
			people_photo.setItemTag(item_response.user.avatar);
			
			// 性别图标
			MSListViewParam sex = item_response.user.type == 1 ? new MSListViewParam(
					R.id.require_list_item_sexicon, null,
					false) : 
						item_response.user.sex == 1 ? new MSListViewParam(
								R.id.require_list_item_sexicon, R.drawable.icon_male,
								true) :
									new MSListViewParam(
											R.id.require_list_item_sexicon, R.drawable.icon_female,
											true);
			// From the choices above, user.type 1 shows the user-type icon and hides the sex icon.
			// Any other user type shows the male icon when sex is 1 and the female icon for any
			// other sex value. The content text is always empty and hidden.
			MSListViewParam content = new MSListViewParam(R.id.require_list_item_content_text, "", false);
			
			// 标题
			MSListViewParam title = new MSListViewParam(R.id.require_list_item_title_text,
					item_response.info.title, true);
			
			// 按类型设置图标和时间
			if(item_response.type == 1){
				// Type 1 takes its expiry label from info.time, type 2 takes its publish label
				// from info.createtime, and type 3 takes its expiry label from info.endtime. The
				// circle view is hidden for each of them.
				typeIcon = new MSListViewParam(R.id.require_list_item_type,
						R.drawable.huodong_icon2, true);
				circle = new MSListViewParam(R.id.require_list_item_cricle,
						"", false);
				time = new MSListViewParam(R.id.require_list_item_message_text,
						"到期时间: "+Validate.timeToString(String.valueOf(item_response.info.time)), true);
			}
			if(item_response.type == 2){
				typeIcon = new MSListViewParam(R.id.require_list_item_type,
						R.drawable.huodong_icon1, true);
				circle = new MSListViewParam(R.id.require_list_item_cricle,
						"", false);
				time = new MSListViewParam(R.id.require_list_item_message_text,
						"发布时间: "+Validate.timeToString(String.valueOf(item_response.info.createtime)), true);
			}
			// Only type 3 adds the member count, so verify_number 3 gives "3人".
			if(item_response.type == 3){
				typeIcon = new MSListViewParam(R.id.require_list_item_type,
						R.drawable.huodong_icon3, true);
				time = new MSListViewParam(R.id.require_list_item_message_text,
						"到期时间: "+Validate.timeToString(String.valueOf(item_response.info.endtime)), true);
				circle = new MSListViewParam(R.id.require_list_item_cricle,
						"", false);
				//人数
			    member = new MSListViewParam(R.id.require_list_item_member_text, item_response.info.verify_number + "人", true);
			}
			// member is null at this point for types 1 and 2. Any type besides 1, 2 and 3 also
			// leaves typeIcon, circle and time null, and each is added as it is.
			item.add(typeIcon);
			item.add(content);
			item.add(title);
			item.add(circle);
			item.add(sex);
			item.add(time);
			item.add(member);
			item.add(people_photo);
			item.add(userType);
		} else {
			///显示加载更多
			if (this.footerState == 1) {
				item = new MSListViewItem(position, this.mActivity,
						R.layout.footer_list_item, this.moreClickListener);
				item.add(new MSListViewParam(R.id.footer_list_item_text,
						"查看更多…", true));
				this.footerState++;
				
			}
			else{
				item = new MSListViewItem(position, this.mActivity,
						R.layout.footer_list_item, this.moreClickListener);
				item.add(new MSListViewParam(R.id.footer_list_item_text,
						"已经拉到底了…", true));
			}
		}

		return item;
	}
	
	public void showMessage(String mess) {
		NotificationsUtil.ToastMessage(this.mContext, mess);
	}

	@Override
	public void asyncData() {
		this.showProgress();

		// 执行Webservice
		switch (this.actionType) {
		// Actions 1 and 2 reset to page 1, action 3 steps forward one page, and any other value
		// reuses the page. For example, three load-mores after the first load reach page 4, and a
		// refresh goes back to 1.
		case 1:
			this.pageIndex = 1;
			break;
		case 2:
			this.pageIndex = 1;
			break;
		case 3:
			this.pageIndex++;
			break;
		default:
			break;
		}
		
		// A new Api around dataCallBack and app is made per request, and the result is handled
		// only by that callback, since this method returns nothing.
		Api api = new Api(this.dataCallBack, this.app);
		api.get_join_done(this.pageIndex, this.mPerpage);

	}

}
