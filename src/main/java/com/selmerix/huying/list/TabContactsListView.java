/*
 * Backs the main contacts tab list, built on MSListView, with a pending friend-request count shown
 * on its request row. Both constructors store the application, list view, preferences, user id and
 * side bar before initListViewStart, and the second also stores type. asyncData adjusts the page
 * counter, hides the side bar and requests the friend count through friendNumCallBack rather than
 * the list itself. matchListItem reads friendCount when building the "friend" row, so friendCount
 * must be set before that row is matched. friendListCallBack and friendList are public, and static
 * getters expose app, page and sideBar so that code outside the instance can reach this state.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.content.SharedPreferences;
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

import unnamed.ContactsListCallBack;
import unnamed.FriendInfoCallBack;
import unnamed.NoOpClickListener;
import unnamed.AddFriendRequestClickListener;
import unnamed.BusinessListClickListener;
import unnamed.BusinessListButtonListener;
import unnamed.ContactsLoadMoreClickListener;
import unnamed.ContactItemClickListener;

/**
 * 通讯录
 */
public class TabContactsListView extends MSListView{
	
	private final String tag = "TabContactsListView";
	
	//侧边栏的选择
	private HashMap<String, Integer> lineMap;
	public String userId;
	/**
	 * Defaults to 0 and is changed only by the second constructor.
	 */
	private int type = 0;
	public SharedPreferences prefs;
	PullToRefreshListView listView;
	public TabContactsListView(PullToRefreshListView listView, Activity activity, SideBar SideBar, SharedPreferences prefs, String uid ) {
		super(listView,activity);
		app = ((FLActivity)activity).mApp;
		this.listView = listView;
		this.prefs = prefs;
		userId = uid;
		sideBar = SideBar;
		initListViewStart();
	}
	
	public TabContactsListView(PullToRefreshListView listView, Activity activity, SideBar SideBar, SharedPreferences prefs, String uid, int type) {
		super(listView,activity);
		app = ((FLActivity)activity).mApp;
		this.listView = listView;
		this.prefs = prefs;
		userId = uid;
		sideBar = SideBar;
		this.type = type;
		initListViewStart();
	}
	
	// 获取对象特定的方法
	@SuppressWarnings("rawtypes")
	public static HashMap getLineMap(TabContactsListView face) {
	// Static accessors read and replace the private lineMap, which getline depends on.
	return face.lineMap;
	}
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void setLineMap(TabContactsListView face, HashMap lineMap) {
	face.lineMap = lineMap;
	}
	
	public friendListView friendList;
	/**
	 * Public so that code outside the instance can issue a list request with it.
	 */
	public CallBack friendListCallBack = new ContactsListCallBack(this);
	public friendListView friendCount;
	/**
	 * Receives the friend-count reply requested in asyncData. matchListItem reads friendCount.num
	 * when it builds the request row.
	 */
	CallBack friendNumCallBack = new FriendInfoCallBack(this);
	
	private MainApplication app;
	/**
	 * Reset to 1 by asyncData for action types 1 and 2, and incremented for type 3. getPage
	 * exposes the current value.
	 */
	private int page = 1;
	public static MainApplication getApp(TabContactsListView face) {
		return face.app;
	}
	public static int getPage(TabContactsListView face) {
		return face.page;
	}
	private SideBar sideBar;
	public static SideBar getSideBar(TabContactsListView face) {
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
		// The page size of 10 is set before the base setup, and the listeners are built afterwards
		// for matchListItem to attach.
		mPerpage = 10;
		super.ensureUi();
		
		friendItemListener =  new NoOpClickListener(this);
		friendRequestListener = new AddFriendRequestClickListener(this);
		businessListener = new BusinessListClickListener(this);
		defaultListener = new BusinessListButtonListener(this);
		moreListener = new ContactsLoadMoreClickListener(this);
	}
	
	@Override
	public MSListViewItem matchListItem(Object info, int position) {
		
		if("friend".equals(info)) {
			//好友请求
			MSListViewItem item = new MSListViewItem(position, mActivity, 2130903162, friendRequestListener);
			MSListViewParam param=new MSListViewParam(R.id.contacts_list_item_leftImg, R.drawable.icon_add, true);
			item.add(param);
			param = new MSListViewParam(2131165327, "好友请求", true);
			item.add(param);
			//未处理数量
			if(friendCount.num>0){
				if(friendCount.num > 99){
					param = new MSListViewParam(R.id.contacts_list_item_message_num, "99+", true);
					item.add(param);
				} else {
					param = new MSListViewParam(R.id.contacts_list_item_message_num, friendCount.num+"", true);
					item.add(param);
				}
			} else {
				param = new MSListViewParam(R.id.contacts_list_item_message_num, friendCount.num+"", false);
				item.add(param);
			}
			return item;
		} else if ("business".equals(info)) {
			//商家
			MSListViewItem item = new MSListViewItem(position, mActivity, 2130903160, businessListener);
			MSListViewParam param =new MSListViewParam(R.id.contacts_list_item_leftImg, R.drawable.icon_friend_shanghuihead, true);
			item.add(param);
			// Reads the stored "type" preference, which defaults to 0 when absent.
			if(prefs.getInt("type", 0)==1){
				param = new MSListViewParam(2131165327, "商家", true);
				item.add(param);
			}else {
				param = new MSListViewParam(2131165327, "商家", true);
				item.add(param);
			}
			return item;
		} else if(info instanceof friendListView) {
			friendListView thisInfo = (friendListView) info;
			MSListViewItem item = new MSListViewItem(position, mActivity, 2130903163, friendItemListener);
			MSListViewParam param = new MSListViewParam(R.id.contacts_list_item_leftImg, R.drawable.icon_temp, true);
			param.setImgAsync(true, mContext);
			param.setItemTag(thisInfo.info.avatar);
			item.add(param);
			param = new MSListViewParam(2131165327, thisInfo.info.nice_name, true);
			// The name field gets its own listener, carrying this row's friendListView, separate
			// from the listener on the whole item.
			param.setOnclickLinstener(new ContactItemClickListener(this, thisInfo));
			item.add(param);
			// In both branches the identity badge param is added with the visibility flag false
			// and an empty tag.
			if(thisInfo.info.type == 1){
				param = new MSListViewParam(2131165443, R.drawable.icon_identity_b, false);
				param.setImgAsync(true, mContext);
				param.setItemTag("");
				item.add(param);
			} else {
				param = new MSListViewParam(2131165443, R.drawable.icon_identity_b, false);
				param.setImgAsync(true, mContext);
				param.setItemTag("");
				item.add(param);
			}
			return item;
		} else  {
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
		// Types 1 and 2 restart at page 1, and type 3 moves to the next page.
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
		//查询好友数量
		new Api(friendNumCallBack, app).friendNum();
	}
	/**
	 * Returns the value mapped to key, or -1 when absent. lineMap must already be set through
	 * setLineMap.
	 */
	public int getline(String key) {
		 
		if (lineMap.containsKey(key)) {
		return lineMap.get(key) ;
		} else {
			return -1;
		}
	}
	
}
