/*
 * Shows the detail of one requirement case loaded from the server, and keeps the screen in step
 * with a finish broadcast. onCreate inflates the layout, looks up the views, binds a click
 * listener to each control and registers a receiver for the "to.finish.require" action. On every
 * onResume the case id, token and apply extras are read again and one of two Api detail requests
 * is sent, with viewCallBack receiving the answer. The listener and callback objects are each
 * built with this activity, and the static accessors let them read its private views and state.
 * The listResponse and userInfo fields can also be set through those accessors.
 */
package com.selmerix.huying.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.RequireDetailLoadCallback;
import unnamed.ShowDetailTabClickListener;
import unnamed.ShowApplyTabClickListener;
import unnamed.ContactPartyClickListener;
import unnamed.RequireEditChatListener;
import unnamed.RequireActionDialogListener;
import unnamed.DetailLayoutClickListener;
import unnamed.PayButtonClickListener;
import unnamed.FinishBroadcastReceiver;
import unnamed.ReleaseCallBack;
import unnamed.CollectCallBack;
import unnamed.DeleteCallBack;
import unnamed.ApplyCallBack;
import unnamed.BackClickListener;
import unnamed.RequireRewardImagesClickListener;
import unnamed.CallClickListener;
import unnamed.ContactLayoutClickListener;

/**
 * Private views and state are reached from outside only through the static get and set methods
 * below, each of which takes the activity instance explicitly.
 */
public class RequireViewActivity extends FLActivity {
	private ScrollView scrollView;
	private LinearLayout leftLayout;
	private LinearLayout rightLayout;
	private ImageView photoIcon;
	private TextView titleText;
	private TextView priceText;
	private TextView dateText;
	private TextView typeText;
	private TextView addressText;
	private TextView nameText;
	private TextView timeText;
	private TextView distanceText;
	private TextView countText;
	private TextView phoneText;
	private TextView sourceText;
	private TextView contentText;
	private TextView numberText;
	private Button editButton;
	private Button deleteButton;
	private Button closeButton;
	private Button reportButton;
	private LinearLayout detailLayout;
	private LinearLayout contactLayout;
	private LinearLayout footerLayout;
	private LinearLayout tagLayout;
	private Button confirmButton;
	private LinearLayout bottomLayout;
	private ImageView thumbView1;
	private ImageView thumbView2;
	private ImageView statusIcon;
	private Button cancelButton;
	private Button callButton;
	private Button chatButton;
	private Button payButton;
	/**
	 * Read in onResume from the "apply_id" extra, or -1 when that extra is absent; it is only sent
	 * to the server when applyFlag is 1.
	 */
	private int applyId;
	/**
	 * Read from the "apply" extra with a default of -1, so it picks view_case_require2 only when
	 * the extra is exactly 1.
	 */
	private int applyFlag;
	private TextView headerText;
	/**
	 * Case id from the "id" extra, 0 when absent; it is public so objects holding the activity can
	 * read it.
	 */
	public int caseId;
	/**
	 * Refreshed from mApp on every onResume, so a token that changes while the screen is paused is
	 * picked up before the next request.
	 */
	public String token;
	/**
	 * Receives the result of the detail request issued in onResume; it is built at field
	 * initialisation with this activity as its argument.
	 */
	public CallBack viewCallBack = new RequireDetailLoadCallback(this);
	/**
	 * These callbacks are each constructed with this activity and exposed publicly; none of them
	 * is passed to an Api call inside this class.
	 */
	public CallBack releaseCallBack = new ReleaseCallBack(this);
	public CallBack collectCallBack = new CollectCallBack(this);
	public CallBack deleteCallBack = new DeleteCallBack(this);
	public CallBack applyCallBack = new ApplyCallBack(this);
	/**
	 * Opened in linkUiVar on the "RequireReleaseActivity" preferences file, the same file
	 * ServiceReleaseActivity writes its "x", "y" and "addr" keys to.
	 */
	public SharedPreferences prefs;
	private LinearLayout actionLayout;
	private ImageButton backButton;
	private ImageView callIcon;
	private Intent intent;
	private ImageView shareIcon;
	/**
	 * Holds the "over" extra, which stays null when the launching intent did not carry it.
	 */
	private String overMessage;
	/**
	 * Stays null until setListResponse stores a value; readers must allow for that.
	 */
	private RequireListResponse listResponse;
	private UserInfo userInfo;
	/**
	 * Created and registered in Tofinish and unregistered in onDestroy, so the two calls must stay
	 * paired or Android reports a leaked or unknown receiver.
	 */
	private BroadcastReceiver finishReceiver;
	/**
	 * Radius in kilometres used by getDistance, so its results are kilometres as well.
	 */
	private static double earthRadius = 6378.137;

	/**
	 * Each static accessor hands out a private field of the given activity; they return whatever
	 * the field holds at that moment, including null before linkUiVar has run.
	 */
	public static Button getCloseButton(RequireViewActivity activity) {
		return activity.closeButton;
	}

	public static Button getReportButton(RequireViewActivity activity) {
		return activity.reportButton;
	}

	public static Button getConfirmButton(RequireViewActivity activity) {
		return activity.confirmButton;
	}

	public static Button getDeleteButton(RequireViewActivity activity) {
		return activity.deleteButton;
	}

	public static Button getEditButton(RequireViewActivity activity) {
		return activity.editButton;
	}

	public static Button getCallButton(RequireViewActivity activity) {
		return activity.callButton;
	}

	public static Button getChatButton(RequireViewActivity activity) {
		return activity.chatButton;
	}

	public static Button getCancelButton(RequireViewActivity activity) {
		return activity.cancelButton;
	}

	public static LinearLayout getDetailLayout(RequireViewActivity activity) {
		return activity.detailLayout;
	}

	public static LinearLayout getTagLayout(RequireViewActivity activity) {
		return activity.tagLayout;
	}

	public static LinearLayout getActionLayout(RequireViewActivity activity) {
		return activity.actionLayout;
	}

	public static ImageView getCallIcon(RequireViewActivity activity) {
		return activity.callIcon;
	}

	public static ImageView getShareIcon(RequireViewActivity activity) {
		return activity.shareIcon;
	}

	public static ImageView getThumbView1(RequireViewActivity activity) {
		return activity.thumbView1;
	}

	public static ImageView getStatusIcon(RequireViewActivity activity) {
		return activity.statusIcon;
	}

	public static ImageView getThumbView2(RequireViewActivity activity) {
		return activity.thumbView2;
	}

	public static ImageView getPhotoIcon(RequireViewActivity activity) {
		return activity.photoIcon;
	}

	public static TextView getTitleText(RequireViewActivity activity) {
		return activity.titleText;
	}

	public static TextView getPriceText(RequireViewActivity activity) {
		return activity.priceText;
	}

	public static TextView getDateText(RequireViewActivity activity) {
		return activity.dateText;
	}

	public static TextView getAddressText(RequireViewActivity activity) {
		return activity.addressText;
	}

	public static TextView getNameText(RequireViewActivity activity) {
		return activity.nameText;
	}

	public static TextView getPhoneText(RequireViewActivity activity) {
		return activity.phoneText;
	}

	public static TextView getTimeText(RequireViewActivity activity) {
		return activity.timeText;
	}

	public static TextView getDistanceText(RequireViewActivity activity) {
		return activity.distanceText;
	}

	public static TextView getCountText(RequireViewActivity activity) {
		return activity.countText;
	}

	public static TextView getHeaderText(RequireViewActivity activity) {
		return activity.headerText;
	}

	public static TextView getSourceText(RequireViewActivity activity) {
		return activity.sourceText;
	}

	public static TextView getContentText(RequireViewActivity activity) {
		return activity.contentText;
	}

	public static TextView getNumberText(RequireViewActivity activity) {
		return activity.numberText;
	}

	public static TextView getTypeText(RequireViewActivity activity) {
		return activity.typeText;
	}

	public static LinearLayout getLeftLayout(RequireViewActivity activity) {
		return activity.leftLayout;
	}

	public static LinearLayout getRightLayout(RequireViewActivity activity) {
		return activity.rightLayout;
	}

	public static LinearLayout getContactLayout(RequireViewActivity activity) {
		return activity.contactLayout;
	}

	/**
	 * Returns null until setListResponse has been called.
	 */
	public static RequireListResponse getListResponse(RequireViewActivity activity) {
		return activity.listResponse;
	}

	public static void setListResponse(RequireViewActivity activity, RequireListResponse info) {
		activity.listResponse = info;
	}

	public static void setUserInfo(RequireViewActivity activity, UserInfo user) {
		activity.userInfo = user;
	}

	public static UserInfo getUserInfo(RequireViewActivity activity) {
		return activity.userInfo;
	}

	public static ScrollView getScrollView(RequireViewActivity activity) {
		return activity.scrollView;
	}

	/**
	 * Returns null when the launching intent carried no "over" extra.
	 */
	public static String getOverMessage(RequireViewActivity activity) {
		return activity.overMessage;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The call order matters: findViewById needs the layout set first, bindListener needs the
		// fields linkUiVar fills, and the receiver is registered last.
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.require_view);
		linkUiVar();
		bindListener();
		ensureUi();
		Tofinish();
	}

	@Override
	public void linkUiVar() {
		// findViewById returns null for an id missing from require_view, and the later
		// setOnClickListener calls would then fail.
		leftLayout = (LinearLayout) findViewById(R.id.require_detail_left);
		rightLayout = (LinearLayout) findViewById(R.id.require_detail_right);
		contentText = (TextView) findViewById(R.id.require_detail_content);
		confirmButton = (Button) findViewById(R.id.require_detail_confirm);
		cancelButton = (Button) findViewById(R.id.require_detail_cancel);
		headerText = (TextView) findViewById(R.id.common_header_title);
		callButton = (Button) findViewById(R.id.require_detail_call);
		chatButton = (Button) findViewById(R.id.require_detail_chat);
		photoIcon = (ImageView) findViewById(R.id.require_detail_paizhao);
		backButton = (ImageButton) findViewById(R.id.common_header_back);
		editButton = (Button) findViewById(R.id.require_view_edit_button);
		deleteButton = (Button) findViewById(R.id.require_detail_delete_button);
		closeButton = (Button) findViewById(R.id.service_view_close_button);
		reportButton = (Button) findViewById(R.id.require_view_report_button);
		payButton = (Button) findViewById(R.id.require_detail_pay_button);
		detailLayout = (LinearLayout) findViewById(R.id.require_view_layout);
		thumbView1 = (ImageView) findViewById(R.id.require_thumb_view1);
		thumbView2 = (ImageView) findViewById(R.id.require_thumb_view2);
		titleText = (TextView) findViewById(R.id.require_view_title);
		addressText = (TextView) findViewById(R.id.require_view_address);
		priceText = (TextView) findViewById(R.id.require_view_secondline_left_value);
		dateText = (TextView) findViewById(R.id.require_view_secondline_right_value);
		distanceText = (TextView) findViewById(R.id.require_view_third_right_value);
		nameText = (TextView) findViewById(R.id.require_view_name);
		countText = (TextView) findViewById(R.id.service_apply_count);
		numberText = (TextView) findViewById(R.id.service_apply_quota);
		typeText = (TextView) findViewById(R.id.require_view_scrollview_type);
		sourceText = (TextView) findViewById(R.id.require_view_third_left_value);
		statusIcon = (ImageView) findViewById(R.id.require_status_icon);
		phoneText = (TextView) findViewById(R.id.require_view_contact_phone);
		timeText = (TextView) findViewById(R.id.require_view_third_mid2_value);
		actionLayout = (LinearLayout) findViewById(R.id.require_action_layout);
		tagLayout = (LinearLayout) findViewById(R.id.require_view_tag_layout);
		bottomLayout = (LinearLayout) findViewById(R.id.require_view_bottom_layout);
		contactLayout = (LinearLayout) findViewById(R.id.require_view_contact_layout);
		footerLayout = (LinearLayout) findViewById(R.id.require_view_footer);
		// Stored for later use; onResume itself calls getIntent again instead of reading this
		// field.
		intent = getIntent();
		callIcon = (ImageView) findViewById(R.id.require_call_icon);
		shareIcon = (ImageView) findViewById(R.id.require_share_icon);
		prefs = getSharedPreferences("RequireReleaseActivity", Context.MODE_PRIVATE);
		scrollView = (ScrollView) findViewById(R.id.require_view_scroll);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new BackClickListener(this));
		shareIcon.setOnClickListener(new RequireRewardImagesClickListener(this));
		callIcon.setOnClickListener(new CallClickListener(this));
		contactLayout.setOnClickListener(new ContactLayoutClickListener(this));
		closeButton.setOnClickListener(new ShowDetailTabClickListener(this));
		reportButton.setOnClickListener(new ShowApplyTabClickListener(this));
		bottomLayout.setOnClickListener(new ContactPartyClickListener(this));
		editButton.setOnClickListener(new RequireEditChatListener(this));
		deleteButton.setOnClickListener(new RequireActionDialogListener(this));
		detailLayout.setOnClickListener(new DetailLayoutClickListener(this));
		payButton.setOnClickListener(new PayButtonClickListener(this));
	}

	/**
	 * Converts degrees to radians, for example 180 gives π and 90 gives π/2.
	 */
	private static double toRadians(double degrees) {
		return (degrees * Math.PI) / 180;
	}

	/**
	 * Haversine great-circle distance between two points given in degrees, in kilometres. For
	 * example, two points one degree of latitude apart on one meridian give about 111.32 km before
	 * rounding to four decimal places.
	 */
	public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
		double radLat1 = toRadians(lat1);
		double radLat2 = toRadians(lat2);
		// a is the latitude difference and b the longitude difference, both in radians, as the
		// haversine formula below needs.
		double a = radLat1 - radLat2;
		double b = toRadians(lng1) - toRadians(lng2);
		// Central angle via 2·asin(√hav); for identical points a and b are 0, so s is 0.
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
		// For one degree of latitude: 0.0174533 rad × 6378.137 = 111.3194908 km, then ×10000
		// rounds to 1113195, and dividing by 10000.0 gives 111.3195.
		s = s * earthRadius;
		// Rounds to four decimal places of a kilometre.
		s = Math.round(s * 10000) / 10000.0;
		return s;
	}

	/**
	 * Formats epoch milliseconds as a yyyy-MM-dd date in the device's default time zone; for
	 * example 0 gives "1970-01-01" in UTC. A null argument throws NullPointerException when it is
	 * unboxed for the Date constructor.
	 */
	public String getLatetime(Long time) {
		Date date = new Date(time);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String times = sdf.format(date);
		return times + "";
	}

	@Override
	public void ensureUi() {

	}

	/**
	 * Runs on each return to the foreground, so the detail is fetched again every time, not only
	 * after onCreate.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Intent intent = getIntent();
		caseId = intent.getIntExtra("id", 0);
		overMessage = intent.getStringExtra("over");
		token = mApp.getToken();
		// The content is hidden and progress shown before the request; nothing in this method
		// makes either visible or hidden again.
		scrollView.setVisibility(View.GONE);
		applyId = intent.getIntExtra("apply_id", -1);
		applyFlag = intent.getIntExtra("apply", -1);
		PrintStream out = System.out;
		String applyIdLog = "apply_id:" + applyId;
		PrintStream applyOut = System.out;
		String applyLog = "apply:" + applyFlag;
		showProgress();
		// Only an "apply" value of 1 sends applyId along; any other value, including the -1
		// default, uses the plain request. Both deliver to viewCallBack.
		if (applyFlag == 1) {
			new Api(viewCallBack, mApp).view_case_require2(caseId, token, applyId);
		} else {
			new Api(viewCallBack, mApp).view_case_require(caseId, token);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in onCreate; Android throws IllegalArgumentException
		// if it was never registered.
		unregisterReceiver(finishReceiver);
	}

	/**
	 * Registers a receiver for "to.finish.require"; the priority of 999 only affects the order in
	 * which ordered broadcasts reach their receivers.
	 */
	public void Tofinish() {
		finishReceiver = new FinishBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.finish.require");
		filter.setPriority(999);
		registerReceiver(finishReceiver, filter);
	}
}
