/*
 * Shows released items that are still ongoing, in three tabs over three pull-to-refresh lists.
 * linkUiVar links the views and also reads a stored longitude and latitude from the
 * RequireReleaseActivity preferences, and ensureUi then passes those strings to the list view it
 * builds over pullListOne. The back button and three tab buttons get listeners built with this
 * activity, and outside code reaches the private fields through static getters and setters that
 * take the activity as their first argument. Only requireListView is filled at startup; the
 * activity and service list views stay null until their setters are called.
 */
package com.selmerix.huying.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.ReleaseOngoingActivityListView;
import com.selmerix.huying.list.ReleaseOngoingRequireListView;
import com.selmerix.huying.list.ReleaseOngoingServiceListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ReleaseOngoingListBackClickListener;
import unnamed.ReleaseOngoingListTab1ClickListener;
import unnamed.ReleaseOngoingListTab2ClickListener;
import unnamed.ReleaseOngoingListTab3ClickListener;

/**
 * 已发布需求界面
 */
public class ReleaseCaseOngoingListActivity extends FLActivity {

	private ImageButton backButton;
	private Button buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix;
	private LinearLayout layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix;
	private PullToRefreshListView pullListOne, pullListTwo, pullListThree;
	/**
	 * Stored coordinates as strings, filled in linkUiVar; each is "-1" when its preference key is
	 * missing.
	 */
	public String longitude, latitude;
	
	/**
	 * activityListView and serviceListView are written only by their static setters and are not
	 * read in this class.
	 */
	private ReleaseOngoingActivityListView activityListView;
	private ReleaseOngoingRequireListView requireListView;
	private ReleaseOngoingServiceListView serviceListView;
	/**
	 * Opened in private mode in linkUiVar and used only for the two coordinate reads there.
	 */
	SharedPreferences prefs;

	/**
	 * Static accessors expose the private views to code outside the class; each returns null if
	 * called before linkUiVar has run.
	 */
	public static PullToRefreshListView getPullListOne(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.pullListOne;
	}

	public static PullToRefreshListView getPullListTwo(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.pullListTwo;
	}

	public static PullToRefreshListView getPullListThree(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.pullListThree;
	}

	public static void setActivityListView(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity,
			ReleaseOngoingActivityListView activityListView) {
		releaseCaseOngoingListActivity.activityListView = activityListView;
	}

	public static void setRequireListView(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity,
			ReleaseOngoingRequireListView requireListView) {
		releaseCaseOngoingListActivity.requireListView = requireListView;
	}

	public static void setServiceListView(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity,
			ReleaseOngoingServiceListView serviceListView) {
		releaseCaseOngoingListActivity.serviceListView = serviceListView;
	}

	public static LinearLayout getLayoutFour(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.layoutFour;
	}

	public static LinearLayout getLayoutFive(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.layoutFive;
	}

	public static LinearLayout getLayoutSix(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.layoutSix;
	}

	public static LinearLayout getLayoutOne(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.layoutOne;
	}

	public static LinearLayout getLayoutTwo(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.layoutTwo;
	}

	public static LinearLayout getLayoutThree(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.layoutThree;
	}

	public static Button getButtonOne(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.buttonOne;
	}

	public static Button getButtonTwo(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.buttonTwo;
	}

	public static Button getButtonThree(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.buttonThree;
	}

	public static Button getButtonFour(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.buttonFour;
	}

	public static Button getButtonFive(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.buttonFive;
	}

	public static Button getButtonSix(
			ReleaseCaseOngoingListActivity releaseCaseOngoingListActivity) {
		return releaseCaseOngoingListActivity.buttonSix;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_user_release_case_ongoing_list);
		// The layout is set before linkUiVar so the lookups succeed, and linkUiVar runs before
		// ensureUi because ensureUi needs the list and the coordinates it fills.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.ibtn_back);
		// Preferences are read here rather than in ensureUi, so the coordinates are already set
		// when ensureUi hands them to the list view.
		prefs = this.getSharedPreferences("RequireReleaseActivity",
				MODE_PRIVATE);
		
		buttonFour = (Button) this.findViewById(R.id.bt_user_release_case_ongoing_list_ongoing);
		buttonFive = (Button) this.findViewById(R.id.bt_user_release_activity_ongoing_list_reservation);
		buttonSix = (Button) this.findViewById(R.id.bt_user_release_activity_ongoing_list_finished);
				
		layoutFour = (LinearLayout) this.findViewById(R.id.layout_user_release_case_ongoing_list_ongoing);
		layoutFive = (LinearLayout) this.findViewById(R.id.layout_user_release_activity_ongoing_list_reservation);
		layoutSix = (LinearLayout) this.findViewById(R.id.layout_user_release_activity_ongoing_list_finished);
		
		pullListOne = (PullToRefreshListView) this.findViewById(R.id.list_user_release_activity_ongoing_list_ongoing);
		pullListTwo = (PullToRefreshListView) this.findViewById(R.id.list_user_release_activity_ongoing_list_reservation);
		pullListThree = (PullToRefreshListView) this.findViewById(R.id.list_user_release_activity_ongoing_list_finished);
		
		// layoutOne to layoutThree and buttonOne to buttonThree use ids for begin, finish and
		// cancel; of these, only buttonOne to buttonThree get listeners.
		layoutOne = (LinearLayout) this.findViewById(R.id.layout_user_release_case_ongoing_list_begin_btn);
		layoutTwo = (LinearLayout) this.findViewById(R.id.layout_user_release_case_ongoing_list_finish_btn);
		layoutThree = (LinearLayout) this.findViewById(R.id.layout_user_release_case_ongoing_list_cancel_btn);
		
		buttonOne = (Button) this.findViewById(R.id.bt_user_release_case_ongoing_list_begin);
		buttonTwo = (Button) this.findViewById(R.id.bt_user_release_case_ongoing_list_finish);
		buttonThree = (Button) this.findViewById(R.id.bt_user_release_case_ongoing_list_cancel);
		
		// Both reads fall back to the string "-1"; for example, with no saved location, ensureUi
		// passes "-1" for both latitude and longitude.
		longitude = prefs.getString("mlng", "-1");
		latitude = prefs.getString("mlat", "-1");
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ReleaseOngoingListBackClickListener(this));
		// buttonOne, buttonTwo and buttonThree map to the Tab1, Tab2 and Tab3 listeners in that
		// order.
		buttonOne.setOnClickListener(new ReleaseOngoingListTab1ClickListener(this));
		buttonTwo.setOnClickListener(new ReleaseOngoingListTab2ClickListener(this));
		buttonThree.setOnClickListener(new ReleaseOngoingListTab3ClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The constructor takes latitude before longitude, the reverse of the order in which the
		// fields are declared and read, so keep this argument order when editing the call.
		requireListView = new ReleaseOngoingRequireListView(pullListOne, mActivity, latitude, longitude);
	}
	
}
