/*
 * Shows the contact list in a pull-to-refresh view. asyncData hides the side bar and calls
 * Api.myFriendLists through the ContactsFindsListCallBack made over this view. matchListItem maps
 * the strings "friend" and "business" to fixed entry rows, each friendListView to a contact row
 * with avatar and name, and any other object to a heading row that shows its text. A
 * letter-to-line map stored through setLineIndex lets getline turn a letter into a list position.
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

import unnamed.ContactsFindsAddFriendClickListener;
import unnamed.ContactsFindsBusinessListButtonClickListener;
import unnamed.ContactsFindsBusinessListClickListener;
import unnamed.ContactsFindsGetMoreClickListener;
import unnamed.ContactsFindsListCallBack;
import unnamed.ContactsFindsUserClickListener;

public class TabContactsFindsListView extends MSListView {
	private final String logTag = "TabContactsFindsListView";

	private View.OnClickListener itemClickListener;
	private View.OnClickListener friendRequestClickListener;
	private View.OnClickListener businessClickListener;
	private View.OnClickListener moreClickListener;
	private View.OnClickListener headerClickListener;

	private MainApplication app;
	/**
	 * Supplied by the constructor and left public for other code to read.
	 */
	public SharedPreferences preferences;
	private int page = 1;
	public friendListView friendList;
	/**
	 * Stays null until setLineIndex is called, and getline reads it.
	 */
	private HashMap<String, Integer> lineIndex;
	CallBack callBack = new ContactsFindsListCallBack(this);
	private SideBar sideBar;

	public TabContactsFindsListView(PullToRefreshListView pullView,
			Activity context, SideBar sideBar, SharedPreferences preferences) {
		super(pullView, context);
		app = ((FLActivity) context).mApp;
		this.preferences = preferences;
		// The side bar is kept so asyncData can hide it and getSideBar can hand it to other code.
		this.sideBar = sideBar;
		initListViewStart();
	}

	/**
	 * This raw HashMap accessor returns the same map object that setLineIndex stored, or null
	 * before any store.
	 */
	public static HashMap getLineIndex(TabContactsFindsListView lv) {
		return lv.lineIndex;
	}

	public static void setLineIndex(TabContactsFindsListView lv, HashMap map) {
		lv.lineIndex = map;
	}

	public static SideBar getSideBar(TabContactsFindsListView lv) {
		return lv.sideBar;
	}

	public void refresh() {
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		super.mPerpage = 10;
		super.ensureUi();

		// Add the list events
		itemClickListener = new ContactsFindsUserClickListener(this);
		// friendRequestClickListener and businessClickListener each serve one fixed row,
		// itemClickListener serves every contact row, and moreClickListener serves every heading
		// row.
		friendRequestClickListener = new ContactsFindsAddFriendClickListener(
				this);
		businessClickListener = new ContactsFindsBusinessListClickListener(this);
		moreClickListener = new ContactsFindsBusinessListButtonClickListener(
				this);
		headerClickListener = new ContactsFindsGetMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int index) {
		MSListViewItem item = null;
		// The sentinel strings are checked by value before the instanceof test, so "friend" and
		// "business" always get their fixed rows.
		if ("friend".equals(obj)) {
			item = new MSListViewItem(index, mActivity,
					R.layout.list_contacts_friend_request,
					friendRequestClickListener);
			item.add(new MSListViewParam(R.id.imgIcon,
					R.drawable.img_contacts_new_friend_icon, true));
			item.add(new MSListViewParam(R.id.tvTitle, "加好友请求", true));
		} else if ("business".equals(obj)) {
			item = new MSListViewItem(index, mActivity,
					R.layout.list_contacts_shop_request, businessClickListener);
			item.add(new MSListViewParam(R.id.imgIcon,
					R.drawable.img_contacts_new_shop_icon, true));
			item.add(new MSListViewParam(R.id.tvTitle, "商家", true));
		} else if (obj instanceof friendListView) {
			friendListView myreface = (friendListView) obj;
			item = new MSListViewItem(index, mActivity,
					R.layout.list_contacts_item, itemClickListener);
			MSListViewParam listViewParam = new MSListViewParam(R.id.imgIcon,
					R.drawable.avatar_default, true);
			listViewParam.setImgAsync(true, mContext);
			// The row starts with the default avatar, and the tag carries info.avatar for the
			// asynchronous image load.
			listViewParam.setItemTag(myreface.info.avatar); // 设置网络
															// 获取头像的URL
			item.add(listViewParam);
			item.add(new MSListViewParam(R.id.tvTitle, myreface.info.nice_name,
					true));
		} else {
			// Any other object, for example a letter string such as "A", becomes a heading row
			// whose tvLetter shows obj.toString().
			item = new MSListViewItem(index, mActivity,
					R.layout.inc_contacts_more_view_item, moreClickListener);
			item.add(new MSListViewParam(R.id.tvLetter, obj.toString(), true));
		}
		return item;
	}

	@Override
	public void asyncData() {
		super.showProgress();

		// Set the page to load
		switch (super.actionType) {
		// actionType 1 or 2 resets page to 1, 3 adds one, and other values keep the current page.
		case 1:
		case 2:
			this.page = 1;
			break;
		case 3:
			this.page++;
		}
		// 隐藏右边栏
		sideBar.setVisibility(View.GONE);

		Api api = new Api(callBack, this.app);

		// The result is delivered to callBack, the ContactsFindsListCallBack built over this view.
		api.myFriendLists();
	}

	public int getline(String letter) {
		// Returns the stored position, or -1 when the letter has no entry. For example, with
		// {"A"=0, "B"=5}, getline("B") gives 5 and getline("Z") gives -1. lineIndex must have been
		// stored through setLineIndex first.
		return lineIndex.containsKey(letter) ? lineIndex.get(letter) : -1;
	}

}
