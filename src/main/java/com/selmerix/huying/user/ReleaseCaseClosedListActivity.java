/*
 * Shows closed release items on a screen with three tabs, each pairing a tab button, a tab layout
 * and a pull-to-refresh list. onCreate inflates the layout, links all views, binds the back and
 * tab listeners, and then ensureUi builds the first list view over requireListPull. The tab
 * listeners get this activity and, since it has no public fields, work on it through the static
 * getters and setters, which take the activity as their first argument. Only requireListView is
 * filled at startup; the service and finish list views stay null until a setter stores them.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.ReleaseClosedFinishListView;
import com.selmerix.huying.list.ReleaseClosedRequireListView;
import com.selmerix.huying.list.ReleaseClosedServiceListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ReleaseClosedListBackClickListener;
import unnamed.ReleaseClosedListTab1ClickListener;
import unnamed.ReleaseClosedListTab2ClickListener;
import unnamed.ReleaseClosedListTab3ClickListener;

/**
 * 已结束的需求界面
 */
public class ReleaseCaseClosedListActivity extends FLActivity {

	/**
	 * backButton is the only view whose listener is not a tab listener, and it has no getter.
	 */
	private ImageButton backButton;
	private Button tabButtonOne, tabButtonTwo, tabButtonThree, buttonFour, buttonFive, buttonSix;
	private LinearLayout tabLayoutOne, tabLayoutTwo, tabLayoutThree, layoutFour, layoutFive, layoutSix;
	/**
	 * requireListPull is bound to the closed_close list, pullListOne to closed_failed and
	 * pullListThree to the deny list.
	 */
	private PullToRefreshListView pullListOne, requireListPull, pullListThree;
	private ReleaseClosedRequireListView requireListView;
	private ReleaseClosedServiceListView serviceListView;
	/**
	 * These three list views are only written, by ensureUi or the static setters; no code in this
	 * class reads them.
	 */
	private ReleaseClosedFinishListView finishListView;
	
	/**
	 * Static getters and setters expose the private views to code outside the class; any getter
	 * returns null before linkUiVar has run.
	 */
	public static PullToRefreshListView getRequireListPull(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.requireListPull;
	}
	
	public static PullToRefreshListView getPullListOne(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.pullListOne;
	}

	public static PullToRefreshListView getPullListThree(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.pullListThree;
	}

	public static void setRequireListView(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity,
			ReleaseClosedRequireListView requireListView) {
		releaseCaseClosedListActivity.requireListView = requireListView;
		
	}

	public static void setServiceListView(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity,
			ReleaseClosedServiceListView serviceListView) {
		releaseCaseClosedListActivity.serviceListView = serviceListView;
	}

	public static void setFinishListView(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity,
			ReleaseClosedFinishListView finishListView) {
		releaseCaseClosedListActivity.finishListView = finishListView;
	}

	public static LinearLayout getLayoutFour(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.layoutFour;
	}

	public static LinearLayout getLayoutFive(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.layoutFive;
	}

	public static LinearLayout getLayoutSix(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.layoutSix;
	}

	public static LinearLayout getTabLayoutTwo(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.tabLayoutTwo;
	}

	public static LinearLayout getTabLayoutOne(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.tabLayoutOne;
	}

	public static LinearLayout getTabLayoutThree(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.tabLayoutThree;
	}

	public static Button getTabButtonTwo(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.tabButtonTwo;
	}

	public static Button getTabButtonOne(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.tabButtonOne;
	}

	public static Button getTabButtonThree(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.tabButtonThree;
	}

	public static Button getButtonFour(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.buttonFour;
	}

	public static Button getButtonFive(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.buttonFive;
	}

	public static Button getButtonSix(
			ReleaseCaseClosedListActivity releaseCaseClosedListActivity) {
		return releaseCaseClosedListActivity.buttonSix;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_user_release_case_closed_list);
		// The layout must be set before linkUiVar so its lookups succeed, and linkUiVar must run
		// before bindListener and ensureUi, which both use the linked fields.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.ibtn_back);
		
		// buttonFour to buttonSix and layoutFour to layoutSix use ids with ongoing_list in their
		// names; they are only exposed through the getters.
		buttonFour = (Button) this.findViewById(R.id.bt_user_release_case_ongoing_list_ongoing);
		buttonFive = (Button) this.findViewById(R.id.bt_user_release_activity_ongoing_list_reservation);
		buttonSix = (Button) this.findViewById(R.id.bt_user_release_activity_ongoing_list_finished);
		
		layoutFour = (LinearLayout) this.findViewById(R.id.layout_user_release_case_ongoing_list_ongoing);
		layoutFive = (LinearLayout) this.findViewById(R.id.layout_user_release_activity_ongoing_list_reservation);
		layoutSix = (LinearLayout) this.findViewById(R.id.layout_user_release_activity_ongoing_list_finished);
		
		pullListOne = (PullToRefreshListView) this.findViewById(R.id.list_user_release_activity_closed_failed);
		requireListPull = (PullToRefreshListView) this.findViewById(R.id.list_user_release_activity_closed_close);
		pullListThree = (PullToRefreshListView) this.findViewById(R.id.list_user_release_activity_closed_list_deny);

		tabLayoutOne = (LinearLayout) this.findViewById(R.id.layout_user_release_activity_closed_failed);
		tabLayoutTwo = (LinearLayout) this.findViewById(R.id.layout_user_release_activity_closed_close);
		tabLayoutThree = (LinearLayout) this.findViewById(R.id.layout_user_release_case_closed_list_deny_btn);
		
		// tabButtonThree is bound to the bt_user_seach_seach id rather than to an id named like
		// the other two tabs.
		tabButtonThree = (Button) this.findViewById(R.id.bt_user_seach_seach);
		tabButtonOne = (Button) this.findViewById(R.id.bt_user_release_activity_closed_failed);
		tabButtonTwo = (Button) this.findViewById(R.id.bt_user_release_activity_closed_close);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ReleaseClosedListBackClickListener(this));
		// tabButtonTwo gets the Tab1 listener and tabButtonOne the Tab2 listener, so the number in
		// a listener name does not match the number in the field name.
		tabButtonTwo.setOnClickListener(new ReleaseClosedListTab1ClickListener(this));
		tabButtonOne.setOnClickListener(new ReleaseClosedListTab2ClickListener(this));
		tabButtonThree.setOnClickListener(new ReleaseClosedListTab3ClickListener(this));
		
	}

	@Override
	public void ensureUi() {
		// Only the require list is built here, over requireListPull and mActivity; the other lists
		// get list views only when a setter is called.
		requireListView = new ReleaseClosedRequireListView(requireListPull, mActivity);
	}
	
}
