/*
 * Pull-to-refresh list of businesses, loaded ten per page and optionally filtered by a business
 * type given at construction. asyncData sets the page from actionType and calls businessLists, and
 * BusinessListCallback receives the reply. matchListItem maps each BusinessList to a row with an
 * avatar and a name, the name bound to a listener holding the item. Every other object becomes a
 * "see more" row wired to the load-more listener.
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

import unnamed.BusinessListCallback;
import unnamed.BusinessListBlankClickListener;
import unnamed.BusinessListLoadMoreListener;
import unnamed.BusinessListItemClickListener;

/**
 * 商家列表
 */
public class BusinessListView extends MSListView {

	private final String tag = "BusinessListView";

	private MainApplication app;

	private int page = 1;
	private View.OnClickListener itemClickListener;
	private View.OnClickListener headerClickListener;
	CallBack loadCallBack = new BusinessListCallback(this);
	private String businessType;

	public BusinessListView(PullToRefreshListView ListView,
			Activity activity, String businessType) {
		super(ListView, activity);
		app = ((FLActivity) activity).mApp;
		// Precondition: businessType must not be null, because asyncData calls length() on it.
		this.businessType = businessType;
		this.initListViewStart();
	}

	public void refresh() {
		this.refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new BusinessListBlankClickListener(this);
		headerClickListener = new BusinessListLoadMoreListener(this);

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
			pavater.setImgAsync(true, mContext);
			pavater.setItemTag(item.avatar);
			listItem.add(pavater);
			
			MSListViewParam pname = new MSListViewParam(
					R.id.VT_title, item.nice_name, true);
			pname.setOnclickLinstener(new BusinessListItemClickListener(this,item));
			listItem.add(pname);
            return listItem;
		} else {
			// Any object that is not a BusinessList, including a null entry because instanceof is
			// false for null, gets the load-more row. Taps on it go to headerClickListener.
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
		// Action types 1 and 2 restart at page 1, and 3 advances one page; for example, a refresh
		// followed by one load-more requests page 2.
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
		
		// Both branches make the same call. A non-empty type is passed through as the filter, and
		// an empty type reaches the else branch, which passes "" explicitly.
		if(businessType.length()>0){
			Api api = new Api(loadCallBack, app);
			api.businessLists(page, this.mPerpage, this.businessType);
		}else{
			Api api = new Api(loadCallBack, app);
			api.businessLists(page, this.mPerpage, "");
		}
		
	}

}
