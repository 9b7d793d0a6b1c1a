/*
 * Shows closed activities in three tabs, each made of a tab button, a layout and a pull-to-refresh
 * list. onCreate inflates the layout and links the views, bindListener attaches the back and tab
 * listeners, each built with this activity, and ensureUi marks the first tab selected and builds
 * the cancel list over pullListOne. Code outside the class reaches the private fields through the
 * static getters and setters, which take the activity as their first argument.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.ReleaseClosedCancelListView;
import com.selmerix.huying.list.ReleaseClosedDenyListView;
import com.selmerix.huying.list.ReleaseClosedFinishListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ReleaseClosedFinishClickListener;
import unnamed.ReleaseClosedTab1ClickListener;
import unnamed.ReleaseClosedTab2ClickListener;
import unnamed.ReleaseClosedTab3ClickListener;

/**
 * 已结束的活动界面
 */
public class ReleaseClosedActivity extends FLActivity {

	private ImageButton backButton;
	private Button tabButtonOne, tabButtonTwo, tabButtonThree, buttonOne, buttonTwo, buttonThree;
	private LinearLayout layoutOne, layoutTwo, layoutThree;
	private PullToRefreshListView pullListOne, pullListTwo, pullListThree;
	/**
	 * Only cancelListView is set at startup; denyListView and finishListView stay null until their
	 * setters run, and no code here reads any of the three.
	 */
	private ReleaseClosedCancelListView cancelListView;
	private ReleaseClosedDenyListView denyListView;
	private ReleaseClosedFinishListView finishListView;

	/**
	 * Each getter returns a private view, or null if called before linkUiVar has run.
	 */
	public static Button getTabButtonOne(
			ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.tabButtonOne;
	}

	public static Button getTabButtonTwo(
			ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.tabButtonTwo;
	}

	public static Button getTabButtonThree(
			ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.tabButtonThree;
	}

	public static LinearLayout getLayoutOne(
			ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.layoutOne;
	}

	public static LinearLayout getLayoutTwo(
			ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.layoutTwo;
	}

	public static LinearLayout getLayoutThree(
			ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.layoutThree;
	}

	public static PullToRefreshListView getPullListOne(
			ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.pullListOne;
	}

	public static PullToRefreshListView getPullListTwo(
			ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.pullListTwo;
	}

	public static PullToRefreshListView getPullListThree(
			ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.pullListThree;
	}

	public static Button getButtonOne(ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.buttonOne;
	}

	public static Button getButtonTwo(ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.buttonTwo;
	}

	public static Button getButtonThree(ReleaseClosedActivity releaseClosedActivity) {
		return releaseClosedActivity.buttonThree;
	}

	public static void setCancelListView(
			ReleaseClosedActivity releaseClosedActivity,
			ReleaseClosedCancelListView cancelListView) {
		releaseClosedActivity.cancelListView = cancelListView;
	}

	public static void setDenyListView(
			ReleaseClosedActivity releaseClosedActivity,
			ReleaseClosedDenyListView denyListView) {
		releaseClosedActivity.denyListView = denyListView;
	}

	public static void setFinishListView(
			ReleaseClosedActivity releaseClosedActivity,
			ReleaseClosedFinishListView finishListView) {
		releaseClosedActivity.finishListView = finishListView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_user_release_closed);
		// The layout must be set before linkUiVar, and the views linked before bindListener and
		// ensureUi use them.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.ibtn_back);
		
		// Tab buttons, layouts and lists are matched by index: one is cancel, two is failed and
		// three is close, as their ids show.
		tabButtonOne = (Button) this.findViewById(R.id.bt_user_release_activity_closed_cancel);
		tabButtonTwo = (Button) this.findViewById(R.id.bt_user_release_activity_closed_failed);
		tabButtonThree = (Button) this.findViewById(R.id.bt_user_release_activity_closed_close);
		
		layoutOne = (LinearLayout) this.findViewById(R.id.layout_user_release_activity_closed_cancel);
		layoutTwo = (LinearLayout) this.findViewById(R.id.layout_user_release_activity_closed_failed);
		layoutThree = (LinearLayout) this.findViewById(R.id.layout_user_release_activity_closed_close);
		
		pullListOne = (PullToRefreshListView) this.findViewById(R.id.list_user_release_activity_closed_cancel);
		pullListTwo = (PullToRefreshListView) this.findViewById(R.id.list_user_release_activity_closed_failed);
		pullListThree = (PullToRefreshListView) this.findViewById(R.id.list_user_release_activity_closed_close);
		
		// buttonOne to buttonThree use ids named for the ongoing list; in this class they are only
		// returned by getters.
		buttonOne = (Button) this.findViewById(R.id.bt_user_release_case_ongoing_list_ongoing);
		buttonTwo = (Button) this.findViewById(R.id.bt_user_release_activity_ongoing_list_reservation);
		buttonThree = (Button) this.findViewById(R.id.bt_user_release_activity_ongoing_list_finished);
	}

	@Override
	public void bindListener() {
		// The back button gets ReleaseClosedFinishClickListener, and each tab button gets the
		// listener with its own number.
		backButton.setOnClickListener(new ReleaseClosedFinishClickListener(this));
		tabButtonOne.setOnClickListener(new ReleaseClosedTab1ClickListener(this));
		tabButtonTwo.setOnClickListener(new ReleaseClosedTab2ClickListener(this));
		tabButtonThree.setOnClickListener(new ReleaseClosedTab3ClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Starting with only the first tab selected matches the cancel list built on the next
		// line.
		tabButtonOne.setSelected(true);
		tabButtonTwo.setSelected(false);
		tabButtonThree.setSelected(false);
		// The cancel list view is built last, once the views it uses exist, and binds pullListOne
		// with mActivity.
		cancelListView = new ReleaseClosedCancelListView(pullListOne, mActivity);
	}

}
