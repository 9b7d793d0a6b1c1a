/*
 * Shows one event's details: each time the screen resumes it reads the event id and the "over"
 * flag from the launching intent, hides the content scroll view, shows progress and calls
 * Api.view_case_event, with viewCallBack receiving the reply. onCreate sets the layout, looks up
 * the views in linkUiVar, then attaches a listener object to each of them in bindListener, so that
 * order must hold. Static getters and setters let code outside the class reach the private views
 * and state, including the loaded EventListResponse and UserInfo. A broadcast receiver for
 * "to.finish.event" is registered on creation and unregistered in onDestroy, and getDistance
 * computes great-circle distances between coordinates.
 */
package com.selmerix.huying.event;

import android.content.BroadcastReceiver;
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
import com.selmerix.huying.type.EventListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.EventLoadCallBack;
import unnamed.LocationClickListener;
import unnamed.ApplyOrChatClickListener;
import unnamed.StatusButtonClickListener;
import unnamed.EventUserClickListener;
import unnamed.EventApplyListClickListener;
import unnamed.EventShareClickListener;
import unnamed.FinishEventReceiver2;
import unnamed.EventRefreshCallBack;
import unnamed.EventExitGroupCallBack;
import unnamed.EventEditCallBack;
import unnamed.EventRewardImageClickListener;
import unnamed.DescImageClickListener;
import unnamed.EventTabClickListener;
import unnamed.SignButtonClickListener;
import unnamed.EventBackClickListener2;

public class EventViewActivity extends FLActivity
{
	/**
	 * Set in onResume from the "id" extra, falling back to 0 when the intent has none, and sent
	 * with the token to view_case_event.
	 */
	public int eventId;
	/**
	 * Radius in kilometres used by getDistance, which treats the Earth as a sphere of this size.
	 */
	private static double earthRadiusKm = 6378.137;
	private LinearLayout applyLayout;
	private LinearLayout contactLayout;
	private LinearLayout shareLayout;
	private LinearLayout mapLayout;
	/**
	 * Opened under the name "RequireReleaseActivity", the same preference file FilterActivity
	 * opens, so both screens share its keys.
	 */
	public SharedPreferences prefs;
	/**
	 * Read from the "over" extra on each resume; it is null when the intent carries no such extra.
	 */
	private String overFlag;
	private UserInfo userInfo;
	/**
	 * Null until code outside the class stores a value through setEventResponse.
	 */
	private EventListResponse eventResponse;
	private LinearLayout commentLayout;
	private ImageView photoView;
	private Button shareButton;
	private Button applyButton;
	private Button signButton;
	private ImageButton backButton;
	private TextView addressView;
	private TextView peopleView;
	private TextView dateView;
	private TextView titleView;
	private TextView contentView;
	private TextView categoryView;
	private ImageView mapView;
	private Button moreButton;
	private LinearLayout bottomBar;
	private LinearLayout footerLayout;
	private Button callButton;
	private LinearLayout headLayout;
	private TextView headerView;
	private TextView nameView;
	private ImageView avatarView;
	private TextView phoneView;
	private TextView countView;
	private ImageView qrView;
	private Intent launchIntent;
	private TextView timeView;
	private TextView organizerView;
	private TextView distanceView;
	private ImageView shareView;
	private Button joinButton;
	private Button reportButton;
	private Button editButton;
	private Button favButton;
	private TextView priceView;
	private TextView statusView;
	private TextView subtitleView;
	private TextView backTitleView;
	private ImageView backView;
	/**
	 * Receives the reply to the view_case_event request started in onResume. Like the three
	 * callbacks below, it is built with this activity when the activity object is constructed.
	 */
	public CallBack viewCallBack = new EventLoadCallBack(EventViewActivity.this);
	/**
	 * Re-read from mApp on each resume, before the request is sent.
	 */
	public String token;
	public CallBack listCallBack = new EventRefreshCallBack(EventViewActivity.this);
	public CallBack applyCallBack = new EventExitGroupCallBack(EventViewActivity.this); 
	public CallBack signCallBack = new EventEditCallBack(EventViewActivity.this);
	private ScrollView contentScroll;
	

	/**
	 * Static accessors like this take the activity as an argument so code outside the class can
	 * reach its private fields. Each one returns the field named in its body, so check that field
	 * rather than relying on the method name.
	 */
	public static Button getShareButton(EventViewActivity a)
	{
		return a.shareButton;
		
	}
	
	public static Button getJoinButton(EventViewActivity a)
	{
		return a.reportButton;
		
	}
	
	public static Button getEditButton(EventViewActivity a)
	{
		return a.joinButton;
		
	}
	
	public static Button getReportButton(EventViewActivity a)
	{
		return a.favButton;
		
	}
	
	public static Button getCallButton(EventViewActivity a)
	{
		
		return a.callButton;
		
	}
	
	public static Button getFavButton(EventViewActivity a)
	{
		return a.editButton;
		
	}
	
	
	public static LinearLayout getFooterLayout(EventViewActivity a)
	{
		return a.footerLayout;
		
	}
	
	public static ImageView getPhotoView(EventViewActivity a)
	{
		
		return a.photoView;
		
	}
	
	public static ImageView getMapView(EventViewActivity a)
	{
		return a.mapView;
		
	}
	
	public static ImageView getAvatarView(EventViewActivity a)
	{
		return a.avatarView;
		
	}
	
	public static ImageView getShareView(EventViewActivity a)
	{
		return a.shareView;
		
	}
	
	public static ImageView getQrView(EventViewActivity a)
	{
		return a.qrView;
		
	}
	
	public static ImageView getBackView(EventViewActivity a)
	{
		return a.backView;
		
	}
	
	public static TextView getTitleView(EventViewActivity a) 
	{
		
		return a.titleView;
		
	}
	
	public static TextView getTimeView(EventViewActivity a) 
	{
	
		return a.timeView;
		
	}
	
	public static TextView getAddressView(EventViewActivity a)
	{
		
		return a.addressView;
		
	}
	
	public static TextView getContentView(EventViewActivity a)
	{
		
		return a.contentView;
		
	}
	
	public static TextView getSubtitleView(EventViewActivity a)
	{
		return a.subtitleView;
		
	}
	
	public static TextView getPriceView(EventViewActivity a)
	{
		
		return a.priceView;
		
	}
	
	public static TextView getCategoryView(EventViewActivity a)
	{
		
		return a.categoryView;
		
	}
	
	public static TextView getStatusView(EventViewActivity a)
	{
		
		return a.statusView;
		
	}
	
	public static TextView getNameView(EventViewActivity a)
	{
		
		return a.nameView;
		
	}
	
	public static TextView getPhoneView(EventViewActivity a)
	{
		
		return a.phoneView;
		
	}
	
	public static TextView getDistanceView(EventViewActivity a)
	{
		
		return a.distanceView;
		
	}
	
	public static TextView getOrganizerView(EventViewActivity a)
	{
		
		return a.organizerView;
		
	}
	
	public static TextView getBackTitleView(EventViewActivity a)
	{
		
		return a.backTitleView;
		
	}
	
	
	public static TextView getHeaderView(EventViewActivity a)
	{
		
		return a.headerView;
		
	}
	
	public static TextView getCountView(EventViewActivity a)
	{
		return a.countView;
		
	}
	
	public static TextView getPeopleView(EventViewActivity a)
	{
		
		return a.peopleView;
		
	}
	
	public static TextView getDateView(EventViewActivity a)
	{
		return a.dateView;
		
	}
	
	public static LinearLayout getApplyLayout(EventViewActivity a)
	{
		return a.applyLayout;
	}
	
	public static LinearLayout getShareLayout(EventViewActivity a)
	{
		return a.shareLayout;
	}
	
	public static LinearLayout getMapLayout(EventViewActivity a)
	{
		return a.mapLayout;
	}
	
	public static LinearLayout getContactLayout(EventViewActivity a)
	{
		return a.contactLayout;
	}
	
	public static EventListResponse getEventResponse(EventViewActivity a)
	{
		return a.eventResponse;
	}
	
	public static void setEventResponse(EventViewActivity a,EventListResponse eventResponse1)
	{
		a.eventResponse = eventResponse1;
	}
	
	public static void setUserInfo(EventViewActivity a,UserInfo userInfo1)
	{
		a.userInfo = userInfo1;
	}

	public static UserInfo getUserInfo(EventViewActivity a)
	{
		return a.userInfo;
	}
	
	public static Button getApplyButton(EventViewActivity a)
	{
		return a.applyButton;
	}
	
	public static Button getSignButton(EventViewActivity a)
	{
		return a.signButton;
	}
	
	public static String getOverFlag(EventViewActivity a)
	{
		return a.overFlag;
	}
	
	public static LinearLayout getCommentLayout(EventViewActivity a)
	{
		return a.commentLayout;
	}
	
	public static ScrollView getContentScroll(EventViewActivity a)
	{
		return a.contentScroll;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = TAG;
		// The layout must be set before linkUiVar, because findViewById searches it.
		setContentView(R.layout.activity_events_view);
		linkUiVar();
		// Must run after linkUiVar, since it attaches listeners to the fields that linkUiVar
		// fills, and those fields are null before then.
		bindListener();
		ensureUi();
		// Registers the finish receiver that onDestroy unregisters.
		Tofinish();
	}
	

	@Override
	public void linkUiVar()
	{
		// Each cast must match the view type in activity_events_view; a different type throws
		// ClassCastException while the screen is created.
		backView = (ImageView) findViewById(R.id.bljycs);
		mapLayout = (LinearLayout) findViewById(2131165342);
		contactLayout = (LinearLayout) findViewById(R.id.bottomBar2);
		editButton = (Button) findViewById(R.id.eventsfavbutton);
		reportButton = (Button) findViewById(R.id.reportButton);
		joinButton = (Button) findViewById(R.id.btsaveuserinfo);
		favButton = (Button) findViewById(R.id.applybutton);
		commentLayout = (LinearLayout) findViewById(2131165384);
		mapView = (ImageView) findViewById(R.id.activity_main_parkList);
		applyButton = (Button) findViewById(R.id.activity_rename);
		signButton = (Button) findViewById(R.id.applyjoinbutton);
		backButton = (ImageButton) findViewById(R.id.back_btn);
		shareButton = (Button) findViewById(R.id.btsave);
		shareLayout = (LinearLayout) findViewById(2131165390);
		applyLayout = (LinearLayout) findViewById(2131165389);
		callButton = (Button) findViewById(2131165322);
		moreButton = (Button) findViewById(2131165393);
		footerLayout = (LinearLayout) findViewById(2131165386);
		avatarView = (ImageView) findViewById(R.id.ev_begins_at1);
		qrView = (ImageView) findViewById(R.id.ev_imgQRCode);
		headerView = (TextView) findViewById(2131165391);
		titleView = (TextView) findViewById(R.id.ev_title);
		subtitleView = (TextView) findViewById(R.id.ev_subtitle);
		addressView = (TextView) findViewById(R.id.ev_address);
		contentView = (TextView) findViewById(R.id.ev_nickname);
		statusView = (TextView) findViewById(2131165385);
		priceView = (TextView) findViewById(R.id.ev_begins_at);
		phoneView = (TextView) findViewById(R.id.likeshu);
		nameView = (TextView) findViewById(R.id.service_comment_username);
		countView = (TextView) findViewById(R.id.numshu);
		distanceView = (TextView) findViewById(R.id.seeshu);
		dateView = (TextView) findViewById(2131165387);
		shareView = (ImageView) findViewById(R.id.ev_banner);
		peopleView = (TextView) findViewById(R.id.joinshu);
		categoryView = (TextView) findViewById(R.id.seeshi);
		organizerView = (TextView) findViewById(R.id.lxrshu);
		headLayout = (LinearLayout) findViewById(R.id.head);
		bottomBar = (LinearLayout) findViewById(2131165388);
		launchIntent = getIntent();
		timeView = (TextView) findViewById(R.id.service_comment_date);
		prefs = getSharedPreferences("RequireReleaseActivity", MODE_PRIVATE);
		backTitleView = (TextView) findViewById(R.id.back);
		photoView = (ImageView) findViewById(R.id.activity_main_photo);
		contentScroll = (ScrollView)findViewById(R.id.scvActivityContent);
	}
	
	@Override
	public void bindListener()
	{
		// Every listener is constructed with this activity, so what a tap does is decided in that
		// listener's class rather than here.
		mapView.setOnClickListener(new EventRewardImageClickListener(this));
		photoView.setOnClickListener(new DescImageClickListener(this));
		applyButton.setOnClickListener(new EventTabClickListener(this));
		signButton.setOnClickListener(new SignButtonClickListener(this));
		backButton.setOnClickListener(new EventBackClickListener2(this));
		commentLayout.setOnClickListener(new LocationClickListener(this));
		shareButton.setOnClickListener(new ApplyOrChatClickListener(this));
		callButton.setOnClickListener(new StatusButtonClickListener(this));
		headLayout.setOnClickListener(new EventUserClickListener(this));
		footerLayout.setOnClickListener(new EventApplyListClickListener(this));
		moreButton.setOnClickListener(new EventShareClickListener(this));
	}

	@Override
	public void ensureUi()
	{
	}
	
	/**
	 * Converts degrees to radians; for example, 180 becomes π and 90 becomes π/2.
	 */
	private static double toRadians(double degrees) {
		return Math.PI * degrees / 180.0;
	}

	// Great-circle distance in kilometres (haversine), rounded to four decimals.
	public static double getDistance(double lat_a, double lng_a, double lat_b, double lng_b) {
		
		// Inputs are in degrees. For example, from (31.0, 121.0) to (30.0, 121.0), a = π/180 ≈
		// 0.0174533 and b = 0. The cosine term then drops out, so s = 2·asin(sin(0.00872665)) ≈
		// 0.0174533 rad.
		double a = toRadians(lat_a) - toRadians(lat_b);
		double b = toRadians(lng_a) - toRadians(lng_b);
		double s = 2* Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)+ Math.cos(toRadians(lat_a)) * Math.cos(toRadians(lat_b))* Math.pow(Math.sin(b / 2), 2)));

		// Scales the angle to kilometres; in the example, 0.0174533 × 6378.137 ≈ 111.31949079.
		s = s * earthRadiusKm;
		// Math.round returns a long, and dividing by 10000.0 turns it back into a double, so
		// 111.31949079 goes to 1113194.9079, then 1113195, then 111.3195.
		s = Math.round(s * 10000) / 10000.0;
		return s;
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		// Uses the current intent each time instead of launchIntent from linkUiVar.
		Intent i = getIntent();
		eventId = i.getIntExtra("id", 0);
		overFlag = i.getStringExtra("over");
		token = mApp.getToken();
		// Hides the content and shows progress before the request, so no content is visible while
		// the request is pending.
		contentScroll.setVisibility(View.GONE);
		showProgress();
		// Runs on every resume, so coming back to this screen reloads the event; viewCallBack
		// receives the reply.
		new Api(viewCallBack, mApp).view_case_event(eventId, token);
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();		
		// Pairs with the registration Tofinish makes during onCreate.
		unregisterReceiver(finishReceiver);
	}

	private BroadcastReceiver finishReceiver;
	
	/**
	 * Registers a FinishEventReceiver2 for the "to.finish.event" action. Priority 999 only affects
	 * ordered broadcasts, where receivers with a higher priority get the broadcast first.
	 */
	public void Tofinish()
	{
		finishReceiver =new FinishEventReceiver2(this);  
		IntentFilter filter =new IntentFilter();  
		filter.addAction("to.finish.event");  
		filter.setPriority( 999);   
		registerReceiver(finishReceiver,filter);  
	}

}
