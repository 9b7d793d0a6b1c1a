/*
 * Displays an application to a requirement, with action buttons whose handlers live in separate
 * listener and callback classes that each receive this activity. onCreate finds the views, opens
 * the preferences and percent formatter, attaches the listeners, and starts loading. It then
 * registers a receiver for the "to.finish.require" broadcast, which onDestroy unregisters. When
 * the intent's "my" extra is 1, ensureUi hides the scroll view and asks Api.get_applier_info for
 * the applier, with the answer going to applierCallback. The many static getters and setters are
 * how those outside classes read views and update applyId, fromType and ownerInfo. A static
 * great-circle helper computes distances between coordinates.
 */
package com.selmerix.huying.event;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.View;

import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.RequireApplierResponse;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.text.NumberFormat;

import unnamed.RequireApplyInfoCallBack;
import unnamed.RequireChatClickListener;
import unnamed.RequireAssignClickListener;
import unnamed.RequireUserProfileClickListener;
import unnamed.RequireMyProfileClickListener;
import unnamed.RequireDenyClickListener;
import unnamed.RequireFinishReceiver;
import unnamed.RequireApplySuccessCallBack;
import unnamed.RequireVerifySuccessCallBack;
import unnamed.RequireApplierInfoCallBack;
import unnamed.RequireApplyViewBackClickListener;
import unnamed.RequirePhotoClickListener;
import unnamed.RequireAvatarClickListener;
import unnamed.RequireAcceptClickListener;
import unnamed.RequireRejectClickListener;

public class RequireApplyViewActivity extends FLActivity {
	private LinearLayout contentLayout;
	/**
	 * Earth's equatorial radius in kilometres, so getDistance returns kilometres.
	 */
	private static double earthRadius = 6378.137;
	private ImageView levelImage;
	private ImageView sexImage;
	private ImageView headImage;
	private ImageView vipImage;
	private TextView nickText;
	private TextView scoreText2;
	private TextView statusText;
	private TextView timeText;
	private TextView addressText;
	private TextView contentText;
	private TextView reasonText;
	private Button refuseButton;
	private Button chatButton;
	private Button finishButton;
	private ImageButton backButton;
	private TextView titleText;
	private RequireListResponse require;
	private int applyId;
	private int fromType;
	private ImageView avatarView;
	private ImageView photoView;
	private LinearLayout detailLayout;
	private LinearLayout acceptLayout;
	private LinearLayout refuseLayout;
	private Button acceptButton;
	private Button rejectButton;
	private UserInfo ownerInfo;
	private UserInfo applierInfo;
	private TextView distanceText;
	/**
	 * Percent formatter with at most two fraction digits. It is created in linkUiVar, so it is
	 * null until onCreate has run.
	 */
	public NumberFormat nf;
	private TextView nameText;
	private Button callButton;
	private Button chatButton2;
	private Button evaluateButton;
	private Button deleteButton;
	private LinearLayout cancelLayout;
	private LinearLayout finishLayout;
	private ScrollView scrollView;
	public int status;
	public Intent intent;
	private BroadcastReceiver finishReceiver;
	public SharedPreferences sp;
	public int refreshCount = 0;
	public int clickCount = 0;
	public RequireApplierResponse applierRsp;
	public RequireApplierResponse applierResponse;
	public SharedPreferences preferences;
	/**
	 * Each callback is built during field initialization and keeps a reference to this activity.
	 * Only applierCallback is passed to Api in this class.
	 */
	public CallBack infoCallback = new RequireApplyInfoCallBack(this);
	public CallBack applyCallback = new RequireApplySuccessCallBack(this);
	public CallBack detailCallback = new RequireVerifySuccessCallBack(this);
	CallBack applierCallback = new RequireApplierInfoCallBack(this);

	// 供外部监听器和回调访问的私有成员
	public static ImageView getLevelImage(RequireApplyViewActivity context) {
		return context.levelImage;
	}

	public static ImageView getSexImage(RequireApplyViewActivity context) {
		return context.sexImage;
	}

	public static ImageView getHeadImage(RequireApplyViewActivity context) {
		return context.headImage;
	}

	public static ImageView getVipImage(RequireApplyViewActivity context) {
		return context.vipImage;
	}

	public static TextView getAddressText(RequireApplyViewActivity context) {
		return context.addressText;
	}

	public static TextView getTimeText(RequireApplyViewActivity context) {
		return context.timeText;
	}

	public static TextView getNickText(RequireApplyViewActivity context) {
		return context.nickText;
	}

	public static TextView getScoreText(RequireApplyViewActivity context) {
		return context.scoreText2;
	}

	public static TextView getStatusText(RequireApplyViewActivity context) {
		return context.statusText;
	}

	public static TextView getNameText(RequireApplyViewActivity context) {
		return context.nameText;
	}

	public static TextView getDistanceText(RequireApplyViewActivity context) {
		return context.distanceText;
	}

	public static TextView getContentText(RequireApplyViewActivity context) {
		return context.contentText;
	}

	public static TextView getReasonText(RequireApplyViewActivity context) {
		return context.reasonText;
	}

	public static Button getCallButton(RequireApplyViewActivity context) {
		return context.callButton;
	}

	public static Button getEvaluateButton(RequireApplyViewActivity context) {
		return context.refuseButton;
	}

	public static Button getFinishButton(RequireApplyViewActivity context) {
		return context.finishButton;
	}

	public static Button getAcceptButton(RequireApplyViewActivity context) {
		return context.acceptButton;
	}

	public static Button getRejectButton(RequireApplyViewActivity context) {
		return context.rejectButton;
	}

	public static Button getDeleteButton(RequireApplyViewActivity context) {
		return context.evaluateButton;
	}

	public static Button getChatButton(RequireApplyViewActivity context) {
		return context.deleteButton;
	}

	public static Button getChatButton2(RequireApplyViewActivity context) {
		return context.chatButton2;
	}

	public static TextView getTitleText(RequireApplyViewActivity context) {
		return context.titleText;
	}

	public static RequireListResponse getRequire(RequireApplyViewActivity context) {
		return context.require;
	}

	public static int getApplyId(RequireApplyViewActivity context) {
		return context.applyId;
	}

	public static int getFromType(RequireApplyViewActivity context) {
		return context.fromType;
	}

	/**
	 * Lets outside callbacks change applyId and fromType after the activity has started, so later
	 * getter calls see the new values.
	 */
	public static void setApplyId(RequireApplyViewActivity context, int applyId) {
		context.applyId = applyId;
	}

	public static void setFromType(RequireApplyViewActivity context, int fromType) {
		context.fromType = fromType;
	}

	public static UserInfo getApplierInfo(RequireApplyViewActivity context) {
		return context.applierInfo;
	}

	public static UserInfo getOwnerInfo(RequireApplyViewActivity context) {
		return context.ownerInfo;
	}

	/**
	 * Lets an outside class store the owner's profile once it is known. getOwnerInfo returns null
	 * until then.
	 */
	public static void setOwnerInfo(RequireApplyViewActivity context, UserInfo ownerInfo) {
		context.ownerInfo = ownerInfo;
	}

	public static ImageView getAvatarView(RequireApplyViewActivity context) {
		return context.avatarView;
	}

	public static ImageView getPhotoView(RequireApplyViewActivity context) {
		return context.photoView;
	}

	public static LinearLayout getAcceptLayout(RequireApplyViewActivity context) {
		return context.acceptLayout;
	}

	public static LinearLayout getRefuseLayout(RequireApplyViewActivity context) {
		return context.refuseLayout;
	}

	public static LinearLayout getFinishLayout(RequireApplyViewActivity context) {
		return context.finishLayout;
	}

	public static LinearLayout getCancelLayout(RequireApplyViewActivity context) {
		return context.cancelLayout;
	}

	public static ScrollView getScrollView(RequireApplyViewActivity context) {
		return context.scrollView;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.require_apply_view);
		// The order matters: bindListener and ensureUi use views found by linkUiVar, and Tofinish
		// registers the receiver that onDestroy unregisters, so the two must stay paired.
		linkUiVar();
		bindListener();
		ensureUi();
		Tofinish();
	}

	public void linkUiVar() {
		nameText = ((TextView) findViewById(R.id.event_view_name));
		distanceText = ((TextView) findViewById(R.id.event_view_distance));
		scrollView = ((ScrollView) findViewById(R.id.scroll));
		avatarView = ((ImageView) findViewById(R.id.event_view_avatar));
		photoView = ((ImageView) findViewById(R.id.event_view_photo));
		acceptLayout = ((LinearLayout) findViewById(R.id.layout1));
		refuseLayout = ((LinearLayout) findViewById(R.id.layout2));
		acceptButton = ((Button) findViewById(R.id.event_apply_view_accept));
		rejectButton = ((Button) findViewById(R.id.event_apply_view_reject));
		callButton = ((Button) findViewById(R.id.event_apply_view_call));
		chatButton2 = ((Button) findViewById(R.id.event_apply_view_chat2));
		evaluateButton = ((Button) findViewById(R.id.event_apply_view_evaluate));
		deleteButton = ((Button) findViewById(R.id.event_apply_view_delete));
		cancelLayout = ((LinearLayout) findViewById(R.id.cancel_layout));
		finishLayout = ((LinearLayout) findViewById(R.id.finish_layout));
		levelImage = ((ImageView) findViewById(R.id.event_view_level));
		backButton = ((ImageButton) findViewById(R.id.back));
		headImage = ((ImageView) findViewById(R.id.avatar));
		vipImage = ((ImageView) findViewById(R.id.verified_icon));
		nickText = ((TextView) findViewById(R.id.nick));
		scoreText2 = ((TextView) findViewById(R.id.score));
		statusText = ((TextView) findViewById(R.id.event_detail_distance));
		addressText = ((TextView) findViewById(R.id.address));
		timeText = ((TextView) findViewById(R.id.time));
		contentText = ((TextView) findViewById(R.id.content_empty));
		reasonText = ((TextView) findViewById(R.id.event_apply_empty));
		chatButton = ((Button) findViewById(R.id.event_apply_view_chat));
		refuseButton = ((Button) findViewById(R.id.event_apply_view_refuse));
		finishButton = ((Button) findViewById(R.id.event_apply_view_finish));
		sexImage = ((ImageView) findViewById(R.id.sex_icon));
		titleText = ((TextView) findViewById(R.id.text_title));
		detailLayout = ((LinearLayout) findViewById(R.id.card_layout));
		contentLayout = ((LinearLayout) findViewById(R.id.content));
		// Opens the private preference file named RequireReleaseActivity. sp and preferences point
		// to the same object.
		sp = getSharedPreferences("RequireReleaseActivity", MODE_PRIVATE);
		preferences = sp;
		nf = NumberFormat.getPercentInstance();
		nf.setMaximumFractionDigits(2);
	}

	/**
	 * Each listener receives this activity and reaches views and state through the static
	 * accessors above.
	 */
	public void bindListener() {
		backButton.setOnClickListener(new RequireApplyViewBackClickListener(this));
		photoView.setOnClickListener(new RequirePhotoClickListener(this));
		avatarView.setOnClickListener(new RequireAvatarClickListener(this));
		acceptButton.setOnClickListener(new RequireAcceptClickListener(this));
		rejectButton.setOnClickListener(new RequireRejectClickListener(this));
		chatButton.setOnClickListener(new RequireChatClickListener(this));
		refuseButton.setOnClickListener(new RequireAssignClickListener(this));
		detailLayout.setOnClickListener(new RequireUserProfileClickListener(this));
		contentLayout.setOnClickListener(new RequireMyProfileClickListener(this));
		finishButton.setOnClickListener(new RequireDenyClickListener(this));
	}

	/**
	 * Converts degrees to radians, so 180 becomes π.
	 */
	private static double toRadians(double d) {
		return d * 3.141592653589793D / 180.0D;
	}

	/**
	 * 计算两点之间的距离，保留四位小数
	 */
	public static double getDistance(double lat1, double lng1, double lat2,
			double lng2) {
		// The inputs are degrees. a is the latitude difference and b the longitude difference,
		// both in radians.
		double radLat1 = toRadians(lat1);
		double radLat2 = toRadians(lat2);
		double a = radLat1 - radLat2;
		double b = toRadians(lng1) - toRadians(lng2);

		// Haversine central angle: 2·asin(√(sin²(a/2) + cos φ1·cos φ2·sin²(b/2))). Multiplying it
		// by the radius gives the arc length.
		double s = 2.0D * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2.0D), 2.0D)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2.0D), 2.0D)));
		s *= earthRadius;
		// Rounds to four decimals. For example, (0,0) to (0,1) gives an angle of about 0.0174533
		// rad × 6378.137 ≈ 111.319490 km, and ×10000 then rounding gives 1113195, which divided by
		// 10000 is 111.3195.
		s = Math.round(s * 10000.0D) / 10000.0D;
		return s;
	}

	public void ensureUi() {
		// Saved in a public field so outside callbacks can read the same extras.
		intent = getIntent();
		// my == 1 时请求申请人信息
		if (intent.getIntExtra("my", -1) == 1) {
			// The scroll view is hidden while the request runs, and this class never makes it
			// visible again. If "my" is missing or any other value, no request is made and the
			// view stays as laid out.
			scrollView.setVisibility(View.GONE);
			showProgress();
			// The requirement id, the "from" value and apply_id all fall back to -1 when their
			// extras are absent.
			new Api(applierCallback, mApp).get_applier_info(intent
					.getIntExtra("id", -1), intent.getIntExtra("from", -1),
					getIntent().getIntExtra("apply_id", -1));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This must match the registerReceiver call in Tofinish, because unregistering a receiver
		// that was never registered throws.
		unregisterReceiver(finishReceiver);
	}

	// 注册 "to.finish.require" 广播接收器
	public void Tofinish() {
		finishReceiver = new RequireFinishReceiver(this);

		IntentFilter filter = new IntentFilter();
		filter.addAction("to.finish.require");
		// Priority only matters for ordered broadcasts. There, 999 places this receiver ahead of
		// lower-priority ones.
		filter.setPriority(999);
		// The receiver is registered on this activity, so it only receives broadcasts between
		// onCreate and onDestroy.
		registerReceiver(finishReceiver, filter);
	}
}
