/*
 * Backs a pull-to-refresh list for the merchant page of the contacts tab, built on MSListView. The
 * constructor stores the application and side bar, then calls initListViewStart. asyncData adjusts
 * the page counter, hides the side bar and asks Api.myFriendLists for data, with the reply going
 * to callBack. matchListItem turns each row value into an MSListViewItem: the marker strings
 * "friend" and "business" become fixed entry rows, friendListView values become avatar-and-name
 * rows, and any other value becomes a footer row showing its text. lineMap, supplied through the
 * static setter, is read by getline.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.contacts.SideBar;
import com.selmerix.huying.type.friendListView;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import java.util.HashMap;

import unnamed.ContactsBusinessListCallBack;
import unnamed.ContactsBusinessUserClickListener;
import unnamed.ContactsBusinessAddFriendClickListener;
import unnamed.ContactsBusinessListClickListener;
import unnamed.ContactsBusinessListButtonClickListener;
import unnamed.ContactsBusinessGetMoreClickListener;

/**
 * 通讯录-商家
 */
public class TabContactsListBusinessView extends MSListView{

	private final String tag = "TabContactsListBusinessView";
	
	/**
	 * Maps a string key to an int. It stays null until setLineMap is called, so getline needs it
	 * set first.
	 */
	private HashMap<String, Integer> lineMap;
	private SideBar sideBar;
	public TabContactsListBusinessView(PullToRefreshListView listView, Activity activity, SideBar SideBar ) {
		super(listView,activity);
		app = ((FLActivity)activity).mApp;
		sideBar = SideBar;
		// app and sideBar are assigned before this call, and asyncData reads both.
		initListViewStart();
	}
	
	// 获取对象特定的方法
	@SuppressWarnings("rawtypes")
	public static HashMap getLineMap(TabContactsListBusinessView face) {
	// Static accessors give code outside the instance read and write access to the private
	// lineMap.
	return face.lineMap;
	}
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void setLineMap(TabContactsListBusinessView face, HashMap lineMap) {
	face.lineMap = lineMap;
	}
	
	public friendListView friendList;
	/**
	 * Built at field initialisation with this instance. asyncData passes it to the Api, so the
	 * friend list reply is delivered here.
	 */
	CallBack callBack = new ContactsBusinessListCallBack(this);
	
	private MainApplication app;
	/**
	 * Reset to 1 by asyncData for action types 1 and 2, and incremented for type 3.
	 */
	private int page = 1;
	public static SideBar getSideBar(TabContactsListBusinessView face) {
		return face.sideBar;
	}
	//ClickListener
	private View.OnClickListener friendItemListener;
	private View.OnClickListener friendRequestListener;
	private View.OnClickListener businessListener;
	private View.OnClickListener defaultListener;
	private View.OnClickListener moreListener;

	
	public void refresh() {
		this.refreshListViewStart();
	}
	
	@Override
	public void ensureUi() {
		// The page size of 10 is set before the base setup runs.
		mPerpage = 10;
		super.ensureUi();
		
		// The listeners are created only after super.ensureUi, and matchListItem hands them to the
		// items it builds.
		friendItemListener =  new ContactsBusinessUserClickListener(this);
		friendRequestListener = new ContactsBusinessAddFriendClickListener(this);
		businessListener = new ContactsBusinessListClickListener(this);
		defaultListener = new ContactsBusinessListButtonClickListener(this);
		moreListener = new ContactsBusinessGetMoreClickListener(this);
	}
	
	@Override
	public MSListViewItem matchListItem(Object info, int position) {
		
		if("friend".equals(info)) {
			//加好友请求
			MSListViewItem item = new MSListViewItem(position, mActivity, 2130903162, friendRequestListener);
			MSListViewParam param=new MSListViewParam(R.id.contacts_list_item_leftImg, R.drawable.icon_add, true);
			item.add(param);
			param = new MSListViewParam(2131165327, "加好友请求", true);
			item.add(param);
			return item;
		} else if ("business".equals(info)) {
			//商家
			MSListViewItem item = new MSListViewItem(position, mActivity, 2130903160, businessListener);
			MSListViewParam param =new MSListViewParam(R.id.contacts_list_item_leftImg, R.drawable.icon_friend_shanghuihead, true);
			item.add(param);
			param = new MSListViewParam(2131165327, "商家", true);
			item.add(param);
			return item;
		} else if(info instanceof friendListView) {
			// The avatar value becomes the item tag of an image param with async loading on, and
			// icon_temp is the drawable it starts with.
			friendListView thisInfo = (friendListView) info;
			MSListViewItem item = new MSListViewItem(position, mActivity, 2130903163, friendItemListener);
			MSListViewParam param = new MSListViewParam(R.id.contacts_list_item_leftImg, R.drawable.icon_temp, true);
			param.setImgAsync(true, mContext);
			param.setItemTag(thisInfo.info.avatar);
			item.add(param);
			param = new MSListViewParam(2131165327, thisInfo.info.nice_name, true);
			item.add(param);
			return item;
		} else {
			//更多-加载更多-已经拉到底了
			MSListViewItem item = new MSListViewItem(position, mActivity, 2130903164, defaultListener);
			MSListViewParam param = new MSListViewParam(2131165769, info.toString(), true);
			item.add(param);
			return item;	
		}
	}
	
	@Override
	public void asyncData() {
		showProgress();
		// Types 1 and 2 both restart at page 1, and type 3 moves to the next page. For example,
		// two type-3 calls after a refresh leave page at 3.
		switch(actionType){
			case 1:
				page = 1;
			break;
			case 2:
				page = 1;
			break;
			case 3:
				//页码+1
				++page;
			break;
			default:
			break;
		}
		//隐藏侧边栏
		sideBar.setVisibility(View.GONE);
		//获取好友列表
		new Api(callBack, app).myFriendLists();
	}
	/**
	 * Returns the mapped value for key, or -1 when the key is absent from lineMap.
	 */
	public int getline(String key) {
		 
		if (lineMap.containsKey(key)) {
		return lineMap.get(key) ;
		} else {
			return -1;
		}
		}
	
}
