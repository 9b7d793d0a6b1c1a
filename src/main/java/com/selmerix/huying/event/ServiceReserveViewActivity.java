/*
 * Shows one reservation that an applier made against a service, and the actions available on it.
 * onCreate runs four steps in order: inflate the layout, look up views, attach click listeners,
 * fill the screen, then register a broadcast receiver. The "my" intent extra chooses the fill
 * path. When it is 1, the content is hidden and only a network request is issued, with
 * myApplierInfoCallBack receiving the reply. Otherwise the service, the applier response and the
 * applier user come from parcelable extras and are written into the views at once, while a second
 * request goes to applierInfoCallBack. The receiver registered in onCreate is removed in
 * onDestroy, so those two calls must stay paired.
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
import com.selmerix.huying.type.RequireApplierResponse;
import com.selmerix.huying.type.ServiceListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;

import unnamed.ActionAClickListener;
import unnamed.ContactClickListener;
import unnamed.DenyClickListener;
import unnamed.DetailCallBack;
import unnamed.DenyServiceClickListener;
import unnamed.DescImagesClickListener;
import unnamed.FinishClickListener2;
import unnamed.FinishServiceReceiver;
import unnamed.BookingFullCallBack;
import unnamed.ServiceDoneCallBack;
import unnamed.ServiceReserveLoadCallback;
import unnamed.ServiceReserveAddressCallback;
import unnamed.MapOpenClickListener;
import unnamed.RewardImagesClickListener;
import unnamed.OtherProfileClickListener;
import unnamed.ProfileClickListener;
import unnamed.ServiceReserveButtonListener;

public class ServiceReserveViewActivity extends FLActivity {
	/**
	 * Built in linkUiVar with at most two fraction digits, and used only to show the owner's score
	 * as a share of 5.
	 */
	public NumberFormat percentFormat;
	public int mode;
	private UserInfo ownerInfo;
	private UserInfo applierInfo;
	/**
	 * Kilometres, the equatorial Earth radius; getDistance multiplies the central angle by it, so
	 * its result is in kilometres.
	 */
	private static double earthRadius = 6378.137;
	public RequireApplierResponse applierResponse;
	private ScrollView contentScrollView;
	private Button btnAction1;
	private Button btnAction2;
	private Button btnAction3;
	private Button btnAction4;
	private Button btnAction5;
	private Button btnAction6;
	private TextView titleText;
	private TextView serviceDescriptionText;
	private TextView rewardText;
	private TextView applierNameText;
	private TextView applierDescriptionText;
	/**
	 * ensureUi assigns this only when "my" is not 1, so on the other path it is still null after
	 * onCreate.
	 */
	private ServiceListResponse serviceResponse;
	private LinearLayout descLayout;
	private LinearLayout rewardLayout;
	private LinearLayout timeLayout;
	private LinearLayout statusLayout;
	private TextView timeText;
	private TextView statusText;
	private int serviceId;
	private int applierId;
	private int positionA;
	private int positionB;
	/**
	 * Cached by ensureUi from getIntent before any extra is read.
	 */
	public Intent intent;
	private ImageView descImage;
	private ImageView rewardImage;
	private ImageView levelIcon;
	private LinearLayout profileLayout;
	private ImageView genderIcon;
	private TextView ownerNameText;
	private TextView scoreText;
	private ImageView vipBadge;
	private TextView levelText;
	private LinearLayout callLayout;
	private ImageView avatarImage;
	private LinearLayout commentLayout;
	private Button btnCancel;
	private Button btnConfirm;
	private Button btnContact;
	private TextView extraText;
	private ImageButton btnBack;

	// Static accessors for the listeners and callbacks in unnamed/.
	public static TextView getTitleText(ServiceReserveViewActivity activity) {
		return activity.titleText;
	}

	public static TextView getServiceDescriptionText(ServiceReserveViewActivity activity) {
		return activity.serviceDescriptionText;
	}

	public static TextView getRewardText(ServiceReserveViewActivity activity) {
		return activity.rewardText;
	}

	public static TextView getApplierNameText(ServiceReserveViewActivity activity) {
		return activity.applierNameText;
	}

	public static TextView getApplierDescriptionText(ServiceReserveViewActivity activity) {
		return activity.applierDescriptionText;
	}

	public static TextView getOwnerNameText(ServiceReserveViewActivity activity) {
		return activity.ownerNameText;
	}

	public static TextView getScoreText(ServiceReserveViewActivity activity) {
		return activity.scoreText;
	}

	public static TextView getLevelText(ServiceReserveViewActivity activity) {
		return activity.levelText;
	}

	public static TextView getTimeText(ServiceReserveViewActivity activity) {
		return activity.timeText;
	}

	public static TextView getStatusText(ServiceReserveViewActivity activity) {
		return activity.statusText;
	}

	public static TextView getExtraText(ServiceReserveViewActivity activity) {
		return activity.extraText;
	}

	public static ImageView getDescImage(ServiceReserveViewActivity activity) {
		return activity.descImage;
	}

	public static ImageView getRewardImage(ServiceReserveViewActivity activity) {
		return activity.rewardImage;
	}

	public static ImageView getLevelIcon(ServiceReserveViewActivity activity) {
		return activity.levelIcon;
	}

	public static ImageView getGenderIcon(ServiceReserveViewActivity activity) {
		return activity.genderIcon;
	}

	public static ImageView getVipBadge(ServiceReserveViewActivity activity) {
		return activity.vipBadge;
	}

	public static ImageView getAvatarImage(ServiceReserveViewActivity activity) {
		return activity.avatarImage;
	}

	public static Button getBtnConfirm(ServiceReserveViewActivity activity) {
		return activity.btnConfirm;
	}

	public static Button getBtnCancel(ServiceReserveViewActivity activity) {
		return activity.btnCancel;
	}

	public static ScrollView getContentScrollView(ServiceReserveViewActivity activity) {
		return activity.contentScrollView;
	}

	public static ServiceListResponse getServiceResponse(ServiceReserveViewActivity activity) {
		return activity.serviceResponse;
	}

	public static UserInfo getOwnerInfo(ServiceReserveViewActivity activity) {
		return activity.ownerInfo;
	}

	public static UserInfo getApplierInfo(ServiceReserveViewActivity activity) {
		return activity.applierInfo;
	}

	public static void setApplierInfo(ServiceReserveViewActivity activity, UserInfo applierInfo) {
		activity.applierInfo = applierInfo;
	}

	public static int getServiceId(ServiceReserveViewActivity activity) {
		return activity.serviceId;
	}

	public static void setServiceId(ServiceReserveViewActivity activity, int serviceId) {
		activity.serviceId = serviceId;
	}

	public static int getApplierId(ServiceReserveViewActivity activity) {
		return activity.applierId;
	}

	public static void setApplierId(ServiceReserveViewActivity activity, int applierId) {
		activity.applierId = applierId;
	}

	public static int getPositionA(ServiceReserveViewActivity activity) {
		return activity.positionA;
	}

	public static void setPositionA(ServiceReserveViewActivity activity, int positionA) {
		activity.positionA = positionA;
	}

	public static int getPositionB(ServiceReserveViewActivity activity) {
		return activity.positionB;
	}

	public static void setPositionB(ServiceReserveViewActivity activity, int positionB) {
		activity.positionB = positionB;
	}

	/**
	 * The order of steps matters: linkUiVar must run first because bindListener and ensureUi
	 * dereference the view fields and percentFormat it creates. The receiver is registered last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.service_reserve);
		linkUiVar();
		bindListener();
		ensureUi();
		TomainMy();

	}

	/**
	 * Besides binding views, it creates preferences and percentFormat; ensureUi uses
	 * percentFormat, so this must run before it.
	 */
	@Override
	public void linkUiVar() {
		serviceDescriptionText = (TextView) findViewById(R.id.serviceDesc);
		rewardText = (TextView) findViewById(R.id.rewardText);
		contentScrollView = (ScrollView) findViewById(R.id.content_scrollview);
		descImage = (ImageView) findViewById(R.id.descImage);
		rewardImage = (ImageView) findViewById(R.id.rewardImage);
		extraText = (TextView) findViewById(R.id.extraText);
		descLayout = (LinearLayout) findViewById(R.id.descGroup);
		rewardLayout = (LinearLayout) findViewById(R.id.rewardGroup);
		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction6 = (Button) findViewById(R.id.btnAction5);
		btnAction5 = (Button) findViewById(R.id.btnAction6);
		timeLayout = (LinearLayout) findViewById(R.id.timeGroup);
		statusLayout = (LinearLayout) findViewById(R.id.statusGroup);
		commentLayout = (LinearLayout) findViewById(R.id.statusComment);
		levelIcon = (ImageView) findViewById(R.id.level_icon);
		btnBack = (ImageButton) findViewById(R.id.btnBack);
		avatarImage = (ImageView) findViewById(R.id.avatar);
		vipBadge = (ImageView) findViewById(R.id.vipBadge);
		ownerNameText = (TextView) findViewById(R.id.ownerNameText);
		scoreText = (TextView) findViewById(R.id.score);
		levelText = (TextView) findViewById(R.id.level);
		applierNameText = (TextView) findViewById(R.id.namenameGroupText);
		applierDescriptionText = (TextView) findViewById(R.id.descriptonGroupText);
		timeText = (TextView) findViewById(R.id.timeText);
		statusText = (TextView) findViewById(R.id.statusText);
		// Field names and view ids differ here: btnContact is bound to btnAction7 and btnCancel to
		// btnAction0. Keep this in mind when editing the layout.
		btnContact = (Button) findViewById(R.id.btnAction7);
		btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnCancel = (Button) findViewById(R.id.btnAction0);
		genderIcon = (ImageView) findViewById(R.id.genderIcon);
		titleText = (TextView) findViewById(R.id.titleText);
		profileLayout = (LinearLayout) findViewById(R.id.nameGroup);
		callLayout = (LinearLayout) findViewById(R.id.callLayout);

		// The preferences file is opened under the name "RequireReleaseActivity", so any code
		// opening that name reads and writes the same values.
		preferences = getSharedPreferences("RequireReleaseActivity",
				MODE_PRIVATE);
		percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(2);
		
		
	}

	/**
	 * Each listener is constructed with this activity so it can reach the fields through the
	 * static accessors. Only the views set here get a listener from this class; btnAction3 to
	 * btnAction6 get none.
	 */
	@Override
	public void bindListener() {
		btnBack.setOnClickListener(new FinishClickListener2(this));

		commentLayout.setOnClickListener(new MapOpenClickListener(this));
		rewardImage.setOnClickListener(new RewardImagesClickListener(this));
		descImage.setOnClickListener(new DescImagesClickListener(this));
		btnAction1.setOnClickListener(new DenyClickListener(this));
		btnAction2.setOnClickListener(new ContactClickListener(this));
		btnContact.setOnClickListener(new ActionAClickListener(this));
		btnConfirm.setOnClickListener(new ServiceReserveButtonListener(this));
		profileLayout.setOnClickListener(new ProfileClickListener(this));
		callLayout.setOnClickListener(new OtherProfileClickListener(this));
		btnCancel.setOnClickListener(new DenyServiceClickListener(this));
	}

	/**
	 * These callbacks are created during instance construction, before onCreate runs, each holding
	 * this activity.
	 */
	public CallBack detailCallBack = new DetailCallBack(this);
	public CallBack reviewCallBack = new BookingFullCallBack(this);
	public CallBack confirmCallBack = new ServiceDoneCallBack(this);

	/**
	 * Same conversion as Math.toRadians: degrees times pi over 180.
	 */
	private static double toRadians(double d) {
		return d * Math.PI / 180.0;
	}

	// Great-circle (haversine) distance in kilometres between two coordinates.
	public static double getDistance(double myLatitude, double myLongitude,
			double mLatitude, double mLongitude) {

		double radLat1 = toRadians(myLatitude);
		double radLat2 = toRadians(mLatitude);
		double difflatitude = radLat1 - radLat2;
		double difflongitude = toRadians(myLongitude)
				- toRadians(mLongitude);
		// Haversine central angle in radians. Example: points one degree of latitude apart on the
		// same meridian give a difference of 0.0174533 rad. The square of sin(diff/2) is
		// 7.6152e-5, its square root 0.0087265, and asin doubled gives 0.0174533. Multiplying by
		// 6378.137 gives 111.3195 km.
		double distant = 2 * Math.asin(Math.sqrt(Math.pow(
				Math.sin(difflatitude / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(difflongitude / 2), 2)));

		distant = distant * earthRadius;
		// Rounds to four decimal places of a kilometre.
		return Math.round(distant * 10000) / 10000.0;
	}

	@Override
	public void ensureUi() {
		intent = getIntent();
		// A missing "my" extra defaults to -1, so only an explicit 1 takes this branch.
		if ((intent.getIntExtra("my", -1)) == 1) {
			// On this path nothing is written into the views here; the content stays hidden behind
			// the progress indicator until the callback handles the reply.
			contentScrollView.setVisibility(View.GONE);
			showProgress();
			// The "id", "from" and "apply_id" extras each fall back to -1 when absent, and that
			// value is sent as is.
			new Api(myApplierInfoCallBack, mApp).get_applier_info_s(
					intent.getIntExtra("id", -1),
					intent.getIntExtra("from", -1), getIntent().getIntExtra(
							"apply_id", -1));
		} else {
			// The content is hidden during the applierInfoCallBack request even though the views
			// are filled from the parcels just below.
			contentScrollView.setVisibility(View.GONE);
			showProgress();
			// The "service", "requireApplierResponse" and "userInfo" extras are required here. If
			// any is missing, getParcelableExtra returns null and the next dereference throws
			// NullPointerException.
			serviceResponse = (ServiceListResponse) intent
					.getParcelableExtra("service");
			ownerInfo = serviceResponse.user;
			serviceId = serviceResponse.id;
			// This local has the same name as the public applierResponse field and hides it, so
			// the field is not assigned on this path.
			RequireApplierResponse applierResponse = (RequireApplierResponse) intent
					.getParcelableExtra("requireApplierResponse");
			// The user from the separate "userInfo" extra replaces whatever user the response
			// parcel carried, and the applier id is taken from it.
			applierResponse.user = (UserInfo) intent
					.getParcelableExtra("userInfo");
			applierInfo = applierResponse.user;
			applierId = applierInfo.id;
			// The request is sent before the views are filled; its reply is handled by
			// applierInfoCallBack, not by this method.
			new Api(applierInfoCallBack, mApp).get_applier_info_s(serviceId,
					applierId, getIntent().getIntExtra("apply_id", -1));

			applierNameText.setText(applierInfo.nice_name);
			applierDescriptionText.setText(applierResponse.description);
			titleText.setText(serviceResponse.title);
			ownerNameText.setText(ownerInfo.nice_name);
			serviceDescriptionText
					.setText(serviceResponse.description);
			rewardText.setText(serviceResponse.reward);
		// An image is loaded only when its URL string contains "upload"; otherwise the view is
		// hidden. A null descImages or rewardImages string would throw here.
		if (serviceResponse.descImages.contains("upload")){
			AsyncImageUtils.setImagePicasso(mContext, descImage,
					serviceResponse.descImages, R.drawable.bg_transparent);

		}else{descImage.setVisibility(View.GONE);}	 
			
			 if (serviceResponse.rewardImages.contains("upload")){
				 AsyncImageUtils.setImagePicasso(mContext, rewardImage,
						serviceResponse.rewardImages, R.drawable.bg_transparent);
			 }else{rewardImage.setVisibility(View.GONE);}	 

			// The score string is parsed as a double, divided by 5 and shown as a percentage. For
			// example, "4" becomes 0.8, shown as 80%, and "4.33" becomes 0.866, shown as 86.6%
			// because of the two-digit limit.
			scoreText.setText(percentFormat.format(MsStringUtils.str2double(ownerInfo.score)/5)+"");	
			levelText.setText(ownerInfo.level + "");	
			levelIcon.setImageResource(getImagename(ownerInfo.level));
			
			// Owner type 1 hides the gender icon and shows the badge below. For other types, sex 1
			// gives the male icon and any other value, including 0, gives the female icon.
			if (ownerInfo.type==1) {
				genderIcon.setVisibility(View.GONE);
			} else {
				if (ownerInfo.sex == 1) {
					genderIcon.setImageDrawable(getResources().getDrawable(
							R.drawable.gender_male));
				} else {
					genderIcon.setImageDrawable(getResources().getDrawable(
							R.drawable.gender_female));
				}
			}
			
			AsyncImageUtils.setImagePicasso(mContext, avatarImage,
					ownerInfo.avatar, R.drawable.bg_transparent);
			
			if (ownerInfo.type == 1) {
				vipBadge.setVisibility(View.VISIBLE);
			} else {
				vipBadge.setVisibility(View.GONE);
			}
			
			// States 1, 2, 3, 7, 4 and 5 each set the time text, status text and buttons. Later
			// states list more timestamps; for example, state 3 shows three lines: the
			// reservation, confirmation and completion times. Any other state leaves these views
			// as the layout defines them.
			if (applierResponse.state == 1) {
				timeText.setText("预约时间："
						+ Validate.timeToString3(String.valueOf(applierResponse.time)));
				statusText.setText("等待确定");
				btnConfirm.setText("确认预约");
				// State 1 does not change btnConfirm's visibility, so it keeps whatever the layout
				// or an earlier call set.
				btnCancel.setVisibility(View.VISIBLE);
			} else if (applierResponse.state == 2) {
				timeText.setText("预约时间："
						+ Validate.timeToString3(String.valueOf(applierResponse.time)) + "\n确认时间："
								+ Validate.timeToString3(String.valueOf(applierResponse.assigntime)));
				statusText.setText("等待完成");
				btnConfirm.setText("提交完成");
				btnConfirm.setVisibility(View.VISIBLE);
				btnCancel.setVisibility(View.GONE);
			} else if (applierResponse.state ==3) {
				timeText.setText("预约时间："
						+ Validate.timeToString3(String.valueOf(applierResponse.time)) + "\n确认时间："
								+ Validate.timeToString3(String.valueOf(applierResponse.assigntime))+"\n完成时间："
										+ Validate.timeToString3(String.valueOf(applierResponse.finishtime)));
				statusText.setText("等待验收");
				btnConfirm.setText("提交完成");
				btnConfirm.setVisibility(View.GONE);
				btnCancel.setVisibility(View.GONE);
			} else if (applierResponse.state ==7) {
				// A comment value of 1 adds the comment timestamp and hides the confirm button.
				// Any other value keeps the button visible with the same label.
				if(applierResponse.comment==1){
					timeText.setText("预约时间："
							+ Validate.timeToString3(String.valueOf(applierResponse.time)) + "\n确认时间："
									+ Validate.timeToString3(String.valueOf(applierResponse.assigntime))+"\n完成时间："
											+ Validate.timeToString3(String.valueOf(applierResponse.finishtime))+"\n验收时间："
													+ Validate.timeToString3(String.valueOf(applierResponse.finishtime))+"\n评论时间："
															+ Validate.timeToString3(String.valueOf(applierResponse.comment_time)) );
					statusText.setText("已完成");
					btnConfirm.setText("评论");
					btnConfirm.setVisibility(View.GONE);
					btnCancel.setVisibility(View.GONE);
				}else{
				timeText.setText("预约时间："
						+ Validate.timeToString3(String.valueOf(applierResponse.time)) + "\n确认时间："
								+ Validate.timeToString3(String.valueOf(applierResponse.assigntime))+"\n完成时间："
										+ Validate.timeToString3(String.valueOf(applierResponse.finishtime))+"\n验收时间："
												+ Validate.timeToString3(String.valueOf(applierResponse.finishtime)) );
				statusText.setText("等待评论");
				btnConfirm.setText("评论");
				btnConfirm.setVisibility(View.VISIBLE);
				btnCancel.setVisibility(View.GONE);}
			} else if (applierResponse.state == 4) {
				timeText.setText("预约时间："
						+ Validate.timeToString3(String.valueOf(applierResponse.time)) + "\n拒绝时间："
								+ Validate.timeToString3(String.valueOf(applierResponse.denytime)));
				statusText.setText("已拒绝");
				btnConfirm.setText("拒绝");
				btnConfirm.setVisibility(View.GONE);
				btnCancel.setVisibility(View.GONE);
			}else if (applierResponse.state == 5) {
				timeText.setText("预约时间："
						+ Validate.timeToString3(String.valueOf(applierResponse.time)) + "\n取消时间："
								+ Validate.timeToString3(String.valueOf(applierResponse.canceltime)));
				statusText.setText("已取消");
				btnConfirm.setText("评论");
				btnConfirm.setVisibility(View.GONE);
				btnCancel.setVisibility(View.GONE);
			}
		}

	}
	/**
	 * Like the callbacks above, these two are created at construction time. ensureUi passes the
	 * first to the "my" request and the second to the parcel-path request.
	 */
	CallBack myApplierInfoCallBack = new ServiceReserveLoadCallback(this);

	CallBack applierInfoCallBack = new ServiceReserveAddressCallback(this);

	private BroadcastReceiver finishReceiver;
	public SharedPreferences preferences;
	/**
	 * Registers the receiver for the "to.finish.service" action. The priority of 999 only affects
	 * ordered broadcasts. Calling this a second time would overwrite finishReceiver and leave the
	 * first receiver registered with no reference left to remove it.
	 */
	public void TomainMy() {
		finishReceiver = new FinishServiceReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("to.finish.service");
		intentFilter.setPriority(999);
		registerReceiver(finishReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the receiver registered by TomainMy in onCreate; without this call the activity
		// would stay registered after it is destroyed.
		unregisterReceiver(finishReceiver);
	}

}
