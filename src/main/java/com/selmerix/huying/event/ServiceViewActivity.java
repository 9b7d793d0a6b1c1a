/*
 * Shows one service case's details and handles actions on it. onCreate inflates
 * activity_view_service, stores the views in fields, attaches a click listener built around this
 * activity to each control, and registers a receiver for the "to.finish.service" broadcast;
 * onDestroy unregisters that receiver. Each onResume reads the "id", "apply" and "apply_id" extras
 * and the session token, hides the scroll view, shows progress and asks Api for the case, with
 * viewCallBack taking the reply. The static accessors give code that holds only the activity
 * reference access to its private views, the service response and the user info.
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
import com.selmerix.huying.type.ServiceListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.ServiceDetailCallback;
import unnamed.ServiceActionListener;
import unnamed.TabFirstClickListener;
import unnamed.TabSecondClickListener;
import unnamed.ServiceUserClickListener;
import unnamed.ServiceActionClickListener;
import unnamed.ServiceReserveListOpenListener;
import unnamed.ShareClickListener;
import unnamed.FinishReceiver;
import unnamed.FinishCallBack;
import unnamed.VerifyCallBack;
import unnamed.ServiceCancelCallback;
import unnamed.ServiceModifyCallback;
import unnamed.RewardImagesClickListener2;
import unnamed.DescImagesClickListener2;
import unnamed.ServiceCloseClickListener;
import unnamed.ServiceMapClickListener;

public class ServiceViewActivity extends FLActivity {
    private Button finishButton, shareButton, commentButton, editButton, deleteButton, joinButton,acceptButton, refuseButton, moreButton;
	private LinearLayout evaluateLayout, ownerLayout, applyLayout,contactLayout, detailLayout,mapLayout,bottomLayout; 

    private TextView   titleText, typeText, addressText,levelText, countText, timeText, contentText, nameText, phoneText,scoreText ,statusText, priceText,distanceText, backText;
    private ImageView headImage,callImage,chatImage,avatarImage, statusImage, shareImage;

    /**
     * Both come from the Intent in onResume and default to -1. An applyFlag of exactly 1 switches
     * the request to view_case_service2, which also sends applyId.
     */
    private int applyFlag, applyId;
    private UserInfo userInfo;

 	private ServiceListResponse serviceResponse;

	private Intent intent;

	private ImageButton backButton;

	/**
	 * Radius in kilometres that getDistance multiplies the central angle by, so distances come out
	 * in kilometres.
	 */
	private static double earthRadius = 6378.137;

	public SharedPreferences prefs;
 	
	public int pageIndex;

	public String token;
 	
	public  int caseId;
	
	private ScrollView scrollView;
	/**
	 * Each callback is created during instance initialisation with a reference to this activity.
	 * viewCallBack receives the reply to both view requests sent from onResume.
	 */
	public CallBack viewCallBack = new ServiceDetailCallback(this);
	public CallBack commentCallBack = new FinishCallBack(this);

	public CallBack cancelCallBack = new VerifyCallBack(this);
	
	public CallBack joinCallBack = new ServiceCancelCallback(this);
	
	public CallBack applyCallBack = new ServiceModifyCallback(this);

	private BroadcastReceiver finishReceiver;

	/**
	 * These static getters return the private fields as they are. Until linkUiVar has run in
	 * onCreate they return null.
	 */
	public static Button getEditButton(ServiceViewActivity activity) {
		return activity.editButton;
	}

	public static Button getDeleteButton(ServiceViewActivity activity) {
		return activity.deleteButton;
	}

	public static Button getFinishButton(ServiceViewActivity activity) {
		return activity.finishButton;
	}

	public static Button getRefuseButton(ServiceViewActivity activity) {
		return activity.refuseButton;
	}

	public static Button getAcceptButton(ServiceViewActivity activity) {
		return activity.acceptButton;
	}
	public static Button getJoinButton(ServiceViewActivity activity) {
		return activity.joinButton;
	}

	public static Button getCommentButton(ServiceViewActivity activity) {
		return activity.commentButton;
	}

	public static Button getShareButton(ServiceViewActivity activity) {
		return activity.shareButton;
	}

	public static LinearLayout getBottomLayout(ServiceViewActivity activity) {
		return activity.bottomLayout;
	}
	public static LinearLayout getDetailLayout(ServiceViewActivity activity) {
		return activity.detailLayout;
	}
	public static LinearLayout getContactLayout(ServiceViewActivity activity) {
		return activity.contactLayout;
	}
	public static ImageView getCallImage(ServiceViewActivity activity) {
		return activity.callImage;
	}
	public static ImageView getChatImage(ServiceViewActivity activity) {
		return activity.chatImage;
	}
	public static ImageView getHeadImage(ServiceViewActivity activity){
		return activity.headImage;
	}
	public static ImageView getShareImage(ServiceViewActivity activity) {
		return activity.shareImage;
	}
	public static ImageView getStatusImage(ServiceViewActivity activity) {
		return activity.statusImage;
	}

	public static ImageView getAvatarImage(ServiceViewActivity activity) {
		return activity.avatarImage;
	}

	public static TextView getTitleText(ServiceViewActivity activity) {
		return activity.titleText;
	}

	public static TextView getAddressText(ServiceViewActivity activity) {
        return activity.addressText;
    }

	public static TextView getPriceText(ServiceViewActivity activity) {
        return activity.priceText;
    }

	public static TextView getTimeText(ServiceViewActivity activity) {
		return activity.timeText;
	}

	public static TextView getNameText(ServiceViewActivity activity) {
		return activity.nameText;
	}

    public static TextView getLevelText(ServiceViewActivity activity) {
        return activity.levelText;
    }

    public static TextView getScoreText(ServiceViewActivity activity) {
		return activity.scoreText;
	}

	public static TextView getContentText(ServiceViewActivity activity) {
		return activity.contentText;
	}

	public static TextView getDistanceText(ServiceViewActivity activity) {
        return activity.distanceText;
    }

    public static TextView getStatusText(ServiceViewActivity activity) {
		return activity.statusText;
	}
	public static TextView getTypeText(ServiceViewActivity activity) {
		return activity.typeText;
	}
	public static TextView getCountText(ServiceViewActivity activity) {
		return activity.countText;
	}
	public static TextView getPhoneText(ServiceViewActivity activity) {
		return activity.phoneText;
	}
	// The reward text (ServiceDetailCallback) is shown in phoneText's view.
	public static TextView getRewardText(ServiceViewActivity activity) {
		return activity.phoneText;
	}
	public static TextView getBackText(ServiceViewActivity activity) {
		return activity.backText;
	}

	public static LinearLayout getOwnerLayout(ServiceViewActivity activity) {
		return activity.ownerLayout;
	}

	public static LinearLayout getApplyLayout(ServiceViewActivity activity) {
		return activity.applyLayout;
	}	
	
	/**
	 * Returns null until setServiceResponse has been called, because nothing else in this class
	 * assigns serviceResponse.
	 */
	public static ServiceListResponse getServiceResponse(ServiceViewActivity activity) {
		return activity.serviceResponse;
	}

    /**
     * This setter and setUserInfo are the only places the response and user fields are written, so
     * whatever calls them controls the state the getters report.
     */
    public static void setServiceResponse(ServiceViewActivity activity, ServiceListResponse response) {
        activity.serviceResponse = response;
    }

    public static void setUserInfo(ServiceViewActivity activity, UserInfo user) {
        activity.userInfo = user;
    }
	public static UserInfo getUserInfo(ServiceViewActivity activity) {
		return activity.userInfo;
	}

    public static LinearLayout getMapLayout(ServiceViewActivity activity) {
        return activity.mapLayout;
    }

    public static ScrollView getScrollView(ServiceViewActivity activity) {
		return activity.scrollView;
	}

	/**
	 * The order matters: bindListener dereferences the view fields that linkUiVar fills, so
	 * swapping the two calls would cause a NullPointerException. Tofinish runs last so the
	 * receiver exists before onDestroy tries to unregister it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = TAG;
		this.setContentView(R.layout.activity_view_service);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
		this.Tofinish();
	}
	@Override
	public void linkUiVar(){
		// findViewById returns null for an id that is not in activity_view_service, and a later
		// call on that field would then fail.
		this.avatarImage = (ImageView) this.findViewById(R.id.avatarImage);
		this.ownerLayout = (LinearLayout) this.findViewById(R.id.ll_services_view_bottom_manager);
        this.applyLayout = (LinearLayout) this.findViewById(R.id.ll_services_view_bottom_engineer);
        this.joinButton = (Button) this.findViewById(R.id.bt_services_btn_join);
        this.commentButton = (Button) this.findViewById(R.id.bt_services_btn_comment);
        this.finishButton = (Button) this.findViewById(R.id.bt_services_btn_finish);
        this.shareButton = (Button) this.findViewById(R.id.bt_services_btn_share);
		this.statusText = (TextView) this.findViewById(2131165382);

		this.mapLayout =(LinearLayout) this.findViewById(R.id.ll_view_service_map);
		this.backButton = (ImageButton) this.findViewById(R.id.backImage);
		this.acceptButton = (Button) this.findViewById(R.id.btn_service_accept);
		this.refuseButton = (Button) this.findViewById(2131165322);
		this.editButton = (Button) this.findViewById(R.id.btn_service_edit);
		this.deleteButton = (Button) this.findViewById(R.id.btn_service_delete); 
		this.moreButton = (Button) this.findViewById(R.id.btn_service_more);

		//联系人
		this.contactLayout =(LinearLayout) this.findViewById(R.id.ll_about_contact);

		this.headImage = (ImageView) this.findViewById(R.id.iv_services_view_head);
		this.statusImage = (ImageView) this.findViewById(R.id.iv_services_view_status);
		this.titleText = (TextView) this.findViewById(R.id.tv_services_view_title);
        this.timeText = (TextView) this.findViewById(R.id.tv_services_view_date);
        this.addressText = (TextView)this.findViewById(2131165292);
        this.priceText = (TextView) this.findViewById(R.id.tv_services_price);
		this.contentText = (TextView) this.findViewById(R.id.tv_services_view_content);
		this.nameText = (TextView) this.findViewById(R.id.tv_services_view_name);
		this.distanceText = (TextView) this.findViewById(R.id.tv_services_view_distance);
	    this.typeText = (TextView) this.findViewById(R.id.tv_service_about_type);
		this.countText = (TextView) this.findViewById(R.id.tv_service_about_person_count);
		this.phoneText = (TextView) this.findViewById(R.id.tv_contact_phone);
		this.shareImage = (ImageView) this.findViewById(R.id.iv_services_view_share);
		this.levelText = (TextView) this.findViewById(R.id.tv_level_value);
        this.scoreText = (TextView) this.findViewById(R.id.tv_contact_score_value);
        this.detailLayout = (LinearLayout) this.findViewById(R.id.ll_profile_details_view);
		this.bottomLayout = (LinearLayout) this.findViewById(R.id.ll_bottom);
		this.evaluateLayout = (LinearLayout) this.findViewById(R.id.ll_service_evaluate_view);
        this.backText = (TextView)this.findViewById(R.id.tv_view_service_back);

		// Kept in a field, but onResume calls getIntent() again instead of using it.
		this.intent = this.getIntent();
		this.callImage = (ImageView) this.findViewById(R.id.iv_contact_call);
		this.chatImage = (ImageView) this.findViewById(R.id.iv_contact_chat);
		// Opens the preferences file named "RequireReleaseActivity" in private mode, so only this
		// app can read it.
		this.prefs = this.getSharedPreferences("RequireReleaseActivity",
                Context.MODE_PRIVATE);
     	// The view must be linked here because onResume hides it before each load.
     	scrollView = (ScrollView) this.findViewById(R.id.scrollview_view_service);


	}

	/**
	 * Left empty on purpose: the screen is filled in after the load that onResume starts, not
	 * during onCreate.
	 */
	@Override
	public void ensureUi() {
	}

 
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the instance that Tofinish stored in finishReceiver. This call pairs with
        // the single registration made in onCreate.
        this.unregisterReceiver(finishReceiver);
    }
	@Override
	public void bindListener(){
		// Every listener gets this activity so it can reach the views and state through the static
		// accessors.
		this.chatImage.setOnClickListener(new RewardImagesClickListener2(this));
        this.callImage.setOnClickListener(new DescImagesClickListener2(this));
        this.backButton.setOnClickListener(new ServiceCloseClickListener(this));
        this.mapLayout.setOnClickListener(new ServiceMapClickListener(this));
        this.acceptButton.setOnClickListener(new ServiceActionListener(this));
        this.editButton.setOnClickListener(new TabFirstClickListener(this));
        this.deleteButton.setOnClickListener(new TabSecondClickListener(this));
         this.evaluateLayout.setOnClickListener(new ServiceUserClickListener(this));
        this.refuseButton.setOnClickListener(new ServiceActionClickListener(this));

		this.contactLayout.setOnClickListener(new ServiceReserveListOpenListener(this));
		this.moreButton.setOnClickListener(new ShareClickListener(this));
	}

	/**
	 * 以千米为单位计算两个经纬度之间的距离,保留4位小数
	 **/
	private static double toRadians(double d) {
		// Converts degrees to radians, for example 180 becomes π and 90 becomes π/2.
		return d * Math.PI / 180;
	}

	/**
	 * Uses the haversine formula on a sphere of radius earthRadius. For example, (0, 0) and (0,
	 * 1): a = 0 and b = π/180 ≈ 0.0174533. sin(b/2)² ≈ 7.6152e-5, and its square root is ≈
	 * 0.0087265. asin of that, doubled, is ≈ 0.0174533 rad. Multiplied by 6378.137 this gives ≈
	 * 111.3195 km.
	 */
	public static double getDistance(double lat1, double lng1, double lat2,
			double lng2) {
		double radLat1 = toRadians(lat1);
		double radLat2 = toRadians(lat2);
		double a = radLat1 - radLat2;
		double b = toRadians(lng1) - toRadians(lng2);
		// a is the latitude difference and b the longitude difference, both in radians. The cosine
		// product scales the longitude term for how far each point is from the equator.
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));
		s = s * earthRadius;
		// Rounds to four decimals. For example, 1.23456 becomes 12345.6, rounds to 12346, and
		// divides back to 1.2346.
		s = Math.round(s * 10000) / 10000.0;
		return s;
	}

	/**
	 * Runs on every return to the screen, so the case is fetched again each time rather than only
	 * once.
	 */
	@Override
	protected void onResume() {
        super.onResume();
        Intent intent = this.getIntent();
		// A missing "id" extra leaves caseId at 0, and that 0 is still sent to the server.
		this.caseId = intent.getIntExtra("id", 0);
		this.token = mApp.getToken();      
        this.applyFlag = intent.getIntExtra("apply", -1);
        this.applyId = intent.getIntExtra("apply_id", -1);
        // The content stays hidden and the progress indicator shows until the reply reaches
        // viewCallBack.
        this.scrollView.setVisibility(View.GONE);
        this.showProgress();

        // 获取服务信息
        if (this.applyFlag == 1) {
            // Used only when the caller passed apply = 1. It also sends applyId, which stays -1 if
            // "apply_id" was missing.
            new Api(this.viewCallBack, mApp).view_case_service2(
                    this.caseId, this.token,
                    this.applyId);
        } else {
            new Api(this.viewCallBack, mApp).view_case_service(
            		this.caseId, this.token);
        }
        
	}
	/**
	 * 完成
	 */
	public void Tofinish(){
		  //注册广播
        finishReceiver = new FinishReceiver(this);
        // The receiver fires only for the "to.finish.service" action.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("to.finish.service");
        // On ordered broadcasts, a priority of 999 places this receiver ahead of lower-priority
        // receivers. The allowed range runs up to 1000.
        intentFilter.setPriority(999);
        // The receiver is stored in finishReceiver so onDestroy can unregister the same object.
        this.registerReceiver(finishReceiver, intentFilter);
	}
}
