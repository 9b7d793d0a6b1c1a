/*
 * Pull-to-refresh list that searches a user's friends when given a non-empty keyword, and
 * otherwise loads businesses through businessLists2, ten rows per request. asyncData sets the page
 * from actionType and picks the Api call from the keyword, and BusinessListUserCallback receives
 * either reply. matchListItem builds the same rows as the business list: each BusinessList gets an
 * avatar and a name bound to a listener holding the item, and any other object becomes a "see
 * more" row wired to the load-more listener.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.BusinessList;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.BusinessListUserCallback;
import unnamed.BusinessListUserBlankClickListener;
import unnamed.BusinessListUserLoadMoreListener;
import unnamed.BusinessListUserItemClickListener;

/**
 * 商家列表，有关键字时搜索用户的好友
 */
public class BusinessListViewuser extends MSListView {

	private final String tag = "BusinessListView";

	private MainApplication app;

	private int page = 1;
	private View.OnClickListener itemClickListener;
	private View.OnClickListener headerClickListener;
	CallBack loadCallBack = new BusinessListUserCallback(this);
	private String keyword;

	public BusinessListViewuser(PullToRefreshListView ListView,
			Activity activity,String keyword) {
		super(ListView, activity);
		app = ((FLActivity) activity).mApp;
		// Precondition: keyword must not be null, because asyncData calls length() on it.
		this.keyword=keyword;
		this.initListViewStart();
	}

	public void refresh() {
		this.refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new BusinessListUserBlankClickListener(this);
		headerClickListener = new BusinessListUserLoadMoreListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object itemObj, int position) {
		if (itemObj instanceof BusinessList) {
			MSListViewItem listItem = null;
			BusinessList item = (BusinessList) itemObj;
			listItem = new MSListViewItem(position, mActivity,
					R.layout.list_item_business_list_item, itemClickListener);
			MSListViewParam pavater = new MSListViewParam(
					R.id.business_list_avater,
					R.drawable.common_defult_user_icon, true);
			// The avatar URL is stored as the item tag and loaded asynchronously, with the default
			// user icon as the placeholder.
			pavater.setImgAsync(true, mContext);
			pavater.setItemTag(item.avatar);
			listItem.add(pavater);
			
			MSListViewParam pname = new MSListViewParam(
					R.id.VT_title, item.nice_name, true);
			pname.setOnclickLinstener(new BusinessListUserItemClickListener(this,item));
			listItem.add(pname);
            return listItem;
		} else {
			// Any object that is not a BusinessList, null included, gets the load-more row handled
			// by headerClickListener.
			MSListViewItem listItem = new MSListViewItem(position, mActivity,
					R.layout.list_item_more, headerClickListener);
			listItem.add(new MSListViewParam(R.id.VT_desc, "查看更多…", true));
			return listItem;
		}
	}

	@Override
	public void asyncData() {

		this.showProgress();
		// 1、2 从第一页加载，3 加载下一页
		switch (this.actionType) {
		// Action types 1 and 2 restart at page 1, and 3 advances one page. Any other value keeps
		// the current page.
		case 1:
			page = 1;
			break;
		case 2:
			page = 1;
			break;
		case 3:
			page += 1;
			break;
		}
		
		// The argument order differs between the two calls: searchFriendsOfUser takes the page
		// size before the page, while businessLists2 takes the page first. For example, after a
		// refresh and two load-more calls the search sends (10, 3, keyword), and the business
		// query sends (3, 10, "").
		if(keyword.length()>0){
			Api api = new Api(loadCallBack, app);
			api.searchFriendsOfUser(this.mPerpage, this.page,this.keyword);
		}else{
			Api api = new Api(loadCallBack, app);
			api.businessLists2(page, this.mPerpage, "");
		}
		
	}

}
