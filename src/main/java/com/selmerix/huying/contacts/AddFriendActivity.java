/*
 * Friend search screen built the same way as the business search. Views are looked up, and four
 * listeners, each given this activity, are attached to the back button, clear icon, search field
 * and search button. The friends list controllers are set from outside through the static setters,
 * while the search field, clear icon and list are exposed through static getters.
 */
package com.selmerix.huying.contacts;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.FindFriendsListView;
import com.selmerix.huying.list.FindFriendsListView_search;
import com.selmerix.huying.widget.FLActivity;

import unnamed.AddFriendFinishListener;
import unnamed.AddFriendClearListener;
import unnamed.AddFriendSearchWatcher;
import unnamed.AddFriendSearchClickListener;

public class AddFriendActivity extends FLActivity{

	private ImageButton backButton;
	private ImageButton searchButton;
	private EditText searchInput;
	private FindFriendsListView friendsListView;
	private FindFriendsListView_search friendsSearchListView;	
	private PullToRefreshListView listView;
	private ImageView  clearImage;

	/**
	 * The activity never builds these controllers itself; only these setters assign them.
	 */
	public static void setFriendsListView(AddFriendActivity activity, FindFriendsListView friendsListView) {
		activity.friendsListView = friendsListView;
	}

	public static void setFriendsSearchListView(AddFriendActivity activity,
			FindFriendsListView_search friendsSearchListView) {
		activity.friendsSearchListView = friendsSearchListView;
	}

	public static ImageView getClearImage(AddFriendActivity activity) {
		return activity.clearImage;
	}
	
	public static PullToRefreshListView getListView(AddFriendActivity activity) {
		return activity.listView;
	}

	public static EditText getSearchInput(AddFriendActivity activity) {
		return activity.searchInput;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_addfriend);
		// Order matters: linkUiVar fills the fields that bindListener attaches listeners to, so
		// swapping the two calls fails on a null view.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.finishBtn);
		searchButton = (ImageButton) this.findViewById(R.id.searchBtn);
		clearImage = (ImageView) this.findViewById(R.id.delete_view);
		searchInput = (EditText) this.findViewById(R.id.search_input);
		// The layout must define all five ids looked up here, otherwise bindListener dereferences
		// null.
		listView = (PullToRefreshListView) this.findViewById(R.id.search_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new AddFriendFinishListener(this));
		clearImage.setOnClickListener(new AddFriendClearListener(this));
		searchInput.addTextChangedListener(new AddFriendSearchWatcher(this));
		searchButton.setOnClickListener(new AddFriendSearchClickListener(this));
		
	}

	/**
	 * Left empty, so no friends are loaded at start.
	 */
	@Override
	public void ensureUi() {

	}

}
