/*
 * Business search screen. onCreate inflates the layout, looks up its views and attaches listeners,
 * and the search work lives in the listener classes. Those classes receive this activity and reach
 * its private views and list controllers through the static getters and setters. ensureUi does
 * nothing, so nothing is loaded until a listener acts.
 */
package com.selmerix.huying.contacts;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.FindBusinessListView;
import com.selmerix.huying.list.FindBusinessListView_search;
import com.selmerix.huying.widget.FLActivity;

import unnamed.BackClickListener;
import unnamed.ClearSearchClickListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchClickListener2;

public class AddBusinessActivity extends FLActivity{
	
	private ImageView  clearImage;
	/**
	 * Static accessors like this one let classes outside the activity read or set its private
	 * fields.
	 */
	public static ImageView getClearImage(AddBusinessActivity activity) {
		return activity.clearImage;
	}

	private ImageButton backButton;
	private ImageButton searchButton;
	private EditText searchInput;
	private FindBusinessListView businessListView;	
	private FindBusinessListView_search businessSearchListView;
	private PullToRefreshListView listView;
	
	public static PullToRefreshListView getListView(AddBusinessActivity activity) {
		return activity.listView;
	}

	/**
	 * The list controllers are only ever assigned through these setters, since the activity never
	 * creates them itself.
	 */
	public static void setBusinessListView(AddBusinessActivity activity, FindBusinessListView businessListView) {
		activity.businessListView = businessListView;
	}

	public static void setBusinessSearchListView(AddBusinessActivity activity,
			FindBusinessListView_search businessSearchListView) {
		activity.businessSearchListView = businessSearchListView;
	}

	public static EditText getSearchInput(AddBusinessActivity activity) {
		return activity.searchInput;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_addbusiness);
		// setContentView must come first so that findViewById finds the views. linkUiVar must run
		// before bindListener, which dereferences the fields linkUiVar fills.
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
		// The pull-to-refresh list is exposed through getListView so other classes can work with
		// it.
		listView = (PullToRefreshListView) this.findViewById(R.id.search_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new BackClickListener(this));
		clearImage.setOnClickListener(new ClearSearchClickListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		
		searchButton.setOnClickListener(new SearchClickListener2(this));
		
	}

	/**
	 * Left empty, so no initial data is requested when the screen opens.
	 */
	@Override
	public void ensureUi() {

	}

}
