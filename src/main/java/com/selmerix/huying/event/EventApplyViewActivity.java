/*
 * Shows one application to an event: the event's title, description, reward and images, the
 * publisher's profile, the applier's name and note, and a status block whose buttons depend on the
 * application state. onCreate runs linkUiVar, bindListener and ensureUi in that order. When the
 * "my" extra is 1, ensureUi hides the scroll view, shows progress and requests the applier info
 * through applierCallBack. Otherwise it fills everything at once from parcelable extras. Static
 * accessors expose private views and data. getDistance is a standalone great-circle helper, and
 * TomainMy registers a receiver for a finish broadcast.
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
import com.selmerix.huying.type.EventApplierReponse;
import com.selmerix.huying.type.EventListResponse;
import com.selmerix.huying.type.RequireApplierResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;
import java.util.Date;

import unnamed.ApplierViewClickListener;
import unnamed.ApplyButtonClickListener;
import unnamed.ApplyDetailCallBack;
import unnamed.CloseActivityClickListener2;
import unnamed.ContactButtonClickListener;
import unnamed.DenyEventClickListener;
import unnamed.DescImageClickListener2;
import unnamed.EventConfirmCallback;
import unnamed.EventEndedCallBack;
import unnamed.FinishEventReceiver;
import unnamed.MoreButtonClickListener;
import unnamed.MyInfoViewClickListener;
import unnamed.NavigateButtonClickListener;
import unnamed.RewardImageClickListener;

public class EventApplyViewActivity extends FLActivity {

	private ImageButton backButton;
	private ScrollView scrollView;

	/**
	 * Set from the applier's id, but only on the extras path of ensureUi. It is public, so other
	 * classes can read it directly.
	 */
	public int applierId;
	public int eventId;
	public int sourceType;
	public int sourceIndex;
	public int flag;
	private LinearLayout detailLayout;// 我的信息
	/**
	 * Both intents hold getIntent(): launchIntent is set in linkUiVar and dataIntent in ensureUi.
	 */
	public Intent launchIntent;
	public Intent dataIntent;
	private ImageView avatarImage; // 发布者图像
	private ImageView verifiedBadge; // 发布者是否已认证
	private TextView publisherName; // 发布者昵称
	private TextView publisherScore; // 发布者信用
	private TextView publisherLevel; // 发布者等级
	private TextView applierName;// 报名者昵称
	private TextView applyDescText; // 报名说明
	private TextView statusTimeText; // 报名时间
	private TextView statusText; // 报名状态
	private Button moreButton; // 更多按钮
	private Button actionButton; // 确定按钮
	private Button cancelButton; // 拒绝按钮
	private TextView eventDescText;
	private TextView rewardText;
	private ImageView descImage;
	private ImageView rewardImage;
	private LinearLayout confirmLayout;
	private LinearLayout commentLayout;

	private Button contactButton;
	private Button navigateButton;
	private Button mapButton;
	private Button chatButton;
	private Button reportButton;
	private Button shareButton;

	private LinearLayout cancelLayout;
	private LinearLayout completeLayout;

	private ImageView avatarFrame; // 发布者头像background

	private ImageView sexIcon; // 性别标记
	private LinearLayout applierLayout; // 报名者资料
	private TextView titleText;
	/**
	 * Opened in linkUiVar under the name "RequireReleaseActivity" in private mode, so it shares
	 * storage with any code in the app that opens the same name.
	 */
	public SharedPreferences prefs;
	/**
	 * Filled from the "eventApplierReponse" extra. Its state, comment flag and timestamps drive
	 * the status block in ensureUi.
	 */
	EventApplierReponse applierResponse; // 报名结果
	public int loadState; // is_owner, kept by ApplyButtonClickListener for the evaluate dialog
	private BroadcastReceiver finishReceiver; // 关闭当前界面
	private ImageView levelIcon;
	/**
	 * Created in linkUiVar with at most two fraction digits. ensureUi uses it to show the
	 * publisher's credit, so linkUiVar must run first.
	 */
	public NumberFormat percentFormat;//百分比
	public RequireApplierResponse requireApplier;
	
	/**
	 * Static accessors let other classes reach the private views and data of a given instance.
	 * setApplier is the only one that writes, and it replaces the applier field.
	 */
	public static ImageView getSexIcon(EventApplyViewActivity instance) {
		return instance.sexIcon;
	}

	public static ImageView getAvatarImage(EventApplyViewActivity instance) {
		return instance.avatarImage;
	}

	public static ImageView getVerifiedBadge(EventApplyViewActivity instance) {
		return instance.verifiedBadge;
	}

	public static TextView getApplierName(EventApplyViewActivity instance) {
		return instance.applierName;
	}

	public static TextView getApplyDescText(EventApplyViewActivity instance) {
		return instance.applyDescText;
	}

	public static TextView getEventDescText(EventApplyViewActivity instance) {
		return instance.eventDescText;
	}

	public static TextView getRewardText(EventApplyViewActivity instance) {
		return instance.rewardText;
	}

	public static TextView getPublisherName(EventApplyViewActivity instance) {
		return instance.publisherName;
	}

	public static TextView getPublisherScore(EventApplyViewActivity instance) {
		return instance.publisherScore;
	}

	public static TextView getPublisherLevel(EventApplyViewActivity instance) {
		return instance.publisherLevel;
	}

	public static TextView getStatusTimeText(EventApplyViewActivity instance) {
		return instance.statusTimeText;
	}

	public static TextView getStatusText(EventApplyViewActivity instance) {
		return instance.statusText;
	}

	public static Button getNavigateButton(EventApplyViewActivity instance) {
		return instance.navigateButton;
	}

	public static Button getReportButton(EventApplyViewActivity instance) {
		return instance.reportButton;
	}

	public static Button getShareButton(EventApplyViewActivity instance) {
		return instance.shareButton;
	}

	public static Button getMapButton(EventApplyViewActivity instance) {
		return instance.mapButton;
	}

	public static Button getChatButton(EventApplyViewActivity instance) {
		return instance.chatButton;
	}

	public static Button getActionButton(EventApplyViewActivity instance) {
		return instance.actionButton;
	}

	public static Button getCancelButton(EventApplyViewActivity instance) {
		return instance.cancelButton;
	}

	public static Button getContactButton(EventApplyViewActivity instance) {
		return instance.contactButton;
	}

	public static ImageView getLevelIcon(EventApplyViewActivity instance) {
		return instance.levelIcon;
	}

	public static TextView getTitleText(EventApplyViewActivity instance) {
		return instance.titleText;
	}

	public static LinearLayout getCompleteLayout(EventApplyViewActivity instance) {
		return instance.completeLayout;
	}

	public static LinearLayout getCancelLayout(EventApplyViewActivity instance) {
		return instance.cancelLayout;
	}

	public static LinearLayout getConfirmLayout(EventApplyViewActivity instance) {
		return instance.confirmLayout;
	}

	public static LinearLayout getCommentLayout(EventApplyViewActivity instance) {
		return instance.commentLayout;
	}

	public static EventListResponse getEvent(EventApplyViewActivity instance) {
		return instance.event;
	}

	/**
	 * Within ensureUi, only the extras path assigns these three fields. On the "my" path they stay
	 * null unless other code sets them, for example through setApplier.
	 */
	private EventListResponse event;
	private UserInfo publisher;
	private UserInfo applier;

	public static UserInfo getPublisher(EventApplyViewActivity instance) {
		return instance.publisher;
	}

	public static UserInfo getApplier(EventApplyViewActivity instance) {
		return instance.applier;
	}

	public static void setApplier(EventApplyViewActivity instance, UserInfo applier) {
		instance.applier = applier;
	}

	public static ScrollView getScrollView(EventApplyViewActivity instance) {
		return instance.scrollView;
	}

	public static ImageView getDescImage(EventApplyViewActivity instance) {
		return instance.descImage;
	}

	public static ImageView getRewardImage(EventApplyViewActivity instance) {
		return instance.rewardImage;
	}

	/**
	 * All three callbacks are built during construction, so they exist before onCreate. ensureUi
	 * hands applierCallBack to the applier-info request.
	 */
	public CallBack callBack = new EventConfirmCallback(this);
	public CallBack requireCallBack = new EventEndedCallBack(this);
	CallBack applierCallBack = new ApplyDetailCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		// 指定xml布局文件
		setContentView(R.layout.event_apply_view_layout);

		// 链接UI变量到代码(页面控件)
		linkUiVar();
		// 绑定监听事件
		bindListener();
		// ensureUi must come last. It writes into the views found by linkUiVar and uses
		// percentFormat, which is also created there, so running it earlier would dereference null
		// fields.
		ensureUi();
	}

	@Override
	public void linkUiVar() {

		eventDescText = (TextView) findViewById(R.id.textView15);
		rewardText = (TextView) findViewById(R.id.textView13);
		descImage = (ImageView) findViewById(2131165353);
		rewardImage = (ImageView) findViewById(2131165357);
		confirmLayout = (LinearLayout) findViewById(R.id.evenl_detail_layout);
		commentLayout = (LinearLayout) findViewById(R.id.event_comment_layout);
		contactButton = (Button) findViewById(R.id.contact_btn);
		navigateButton = (Button) findViewById(R.id.navi_btn);
		mapButton = (Button) findViewById(R.id.map_btn);
		chatButton = (Button) findViewById(R.id.chat_btn);
		reportButton = (Button) findViewById(R.id.report_btn);
		shareButton = (Button) findViewById(R.id.share_btn);
		cancelLayout = (LinearLayout) findViewById(R.id.event_cancel_layout);
		completeLayout = (LinearLayout) findViewById(R.id.event_complete_layout);
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		backButton = (ImageButton) findViewById(R.id.back_btn);
		avatarImage = (ImageView) findViewById(R.id.imageView1);
		verifiedBadge = (ImageView) findViewById(R.id.imageView2);
		publisherName = (TextView) findViewById(R.id.textView1);
		publisherScore = (TextView) findViewById(R.id.textView2);
		publisherLevel = (TextView) findViewById(R.id.textViewInfo);
		applierName = (TextView) findViewById(R.id.textView10);
		applyDescText = (TextView) findViewById(R.id.textView11);
		statusTimeText = (TextView) findViewById(R.id.textView12);
		statusText = (TextView) findViewById(R.id.textView17);
		moreButton = (Button) findViewById(2131165340);
		actionButton = (Button) findViewById(R.id.button3);
		cancelButton = (Button) findViewById(2131165341);
		avatarFrame = (ImageView) findViewById(R.id.imageView4);
		sexIcon = (ImageView) findViewById(R.id.imageView3);
		titleText = (TextView) findViewById(R.id.titleText);
		applierLayout = (LinearLayout) findViewById(R.id.applier_profile_layout);
		detailLayout = (LinearLayout) findViewById(R.id.share_layout);
		launchIntent = getIntent();
		// A fixed preference file name is used instead of this class's name.
		prefs = getSharedPreferences("RequireReleaseActivity",
				Context.MODE_PRIVATE);
		levelIcon = (ImageView) findViewById(2131165334);
		// A percent instance multiplies by 100 when formatting, so 0.9 is shown as 90%.
		percentFormat = NumberFormat.getPercentInstance();
		percentFormat.setMaximumFractionDigits(2);
	}

	@Override
	public void bindListener() {

		// Each listener is built with this activity and gets no other state. The views must
		// already be found by linkUiVar, or these calls dereference null.
		backButton.setOnClickListener(new CloseActivityClickListener2(this));
		// 赏金图像(详情)
		rewardImage.setOnClickListener(new RewardImageClickListener(this));
		descImage.setOnClickListener(new DescImageClickListener2(this));
		// 发布者联系事件
		contactButton.setOnClickListener(new ContactButtonClickListener(this));
		// 发布者导航事件
		navigateButton.setOnClickListener(new NavigateButtonClickListener(this));
		// 更多按钮点击事件
		moreButton.setOnClickListener(new MoreButtonClickListener(this));
		// 拒绝按钮点击事件
		cancelButton.setOnClickListener(new DenyEventClickListener(this));
		// 确认按钮点击事件
		actionButton.setOnClickListener(new ApplyButtonClickListener(this));
		// 请求查看报名者资料 点击事件
		applierLayout.setOnClickListener(new ApplierViewClickListener(this));
		// 我的资料界面
		detailLayout.setOnClickListener(new MyInfoViewClickListener(this));

	}

	// 经纬度计算函数
	private static double EARTH_RADIUS = 6378.137;

	/**
	 * Converts degrees to radians, so 180 becomes π and 90 becomes π/2.
	 */
	private static double toRadian(double coordinate) {
		return coordinate * Math.PI / 180.0;
	}

	/**
	 * Haversine great-circle distance between two points given in degrees. EARTH_RADIUS is the
	 * equatorial radius in kilometres, so the result is in kilometres, rounded to four decimals.
	 * Swapping the two points gives the same value. For example, (0, 0) to (0, 1) gives a
	 * longitude difference of 0.0174533 rad, a central angle of 0.0174533 rad, and 0.0174533 ×
	 * 6378.137 ≈ 111.3195 km.
	 */
	public static double getDistance(double latitude1, double longitude1,
			double latitude2, double longitude2) {
		double radLatitude1 = toRadian(latitude1);
		double radLatitude2 = toRadian(latitude2);
		double radLatitudeDiff = radLatitude1 - radLatitude2;
		double radLongitudeDiff = toRadian(longitude1) - toRadian(longitude2);

		// Computes 2·asin(√(sin²(Δlat/2) + cos lat1 · cos lat2 · sin²(Δlon/2))), the central angle
		// in radians. For identical points this is 0.
		double distance = 2 * Math.asin(Math.sqrt(Math.pow(
				Math.sin(radLatitudeDiff / 2), 2)
				+ Math.cos(radLatitude1)
				* Math.cos(radLatitude2)
				* Math.pow(Math.sin(radLongitudeDiff / 2), 2)));
		distance *= EARTH_RADIUS;
		// Rounds to four decimal places: 111.319491 becomes 1113194.91, then rounds to 1113195,
		// and dividing by 10000 gives 111.3195.
		distance = Math.round(distance * 10000);

		return distance / 10000;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void ensureUi() {
		dataIntent = getIntent();

		// 判断是从我的事件从还是从外部
		if (dataIntent.getIntExtra("my", -1) == 1) {
			scrollView.setVisibility(View.GONE);
			showProgress();

			new Api(applierCallBack, mApp).get_applier_info_e(
					dataIntent.getIntExtra("id", -1),
					dataIntent.getIntExtra("from", -1));
		} else {

			// The extras path needs "event", "user" and "eventApplierReponse". If any of them is
			// missing, the first field access on it below throws.
			event = dataIntent.getParcelableExtra("event");

			eventId = event.id;
			publisher = event.getInfo();
			applier = dataIntent.getParcelableExtra("user");
			applierId = applier.id; // 报名者ID
			applierResponse = dataIntent
					.getParcelableExtra("eventApplierReponse");

			applierName.setText(applier.nice_name); // 报名者昵称
			applyDescText.setText(applierResponse.description); // 报名描述信息
			eventDescText.setText(event.description); // 事件描述
			rewardText.setText(event.reward); // 酬劳
			// 事件描述图片
			if (event.desc_images.contains("upload")) {
				AsyncImageUtils.setImagePicasso(mContext, descImage,
						event.desc_images, R.drawable.default_photo_empty);
			} else {
				descImage.setVisibility(View.GONE);
			}
			// 酬劳图片
			if (event.rewardImages.contains("upload")) {
				AsyncImageUtils.setImagePicasso(mContext, rewardImage,
						event.rewardImages, R.drawable.default_photo_empty);
			} else {
				rewardImage.setVisibility(View.GONE);
			}
			titleText.setText(event.title); // 事件标题
			publisherName.setText(publisher.nice_name); // 发布者昵称
			// 发布者信用
			publisherScore.setText(percentFormat.format((MsStringUtils.str2double(publisher.score)/5))+"");
			// 发布者等级
			publisherLevel.setText(publisher.level + "");
			// The level text above uses the publisher's level, while this icon comes from
			// getImagename with the applier's level.
			levelIcon.setImageResource(getImagename(applier.level));
			// Type 1 publishers hide the sex icon and show the verified badge below. For other
			// publishers, sex 2 shows the women icon and anything else shows the men icon.
			if (publisher.type == 1) {
				sexIcon.setVisibility(View.GONE);
			} else {
				if (publisher.sex == 2) {
					sexIcon.setImageDrawable(getResources().getDrawable(
							R.drawable.user_women));
				} else {
					sexIcon.setImageDrawable(getResources().getDrawable(
							R.drawable.user_men));
				}
			}
			String url = publisher.avatar;
			AsyncImageUtils
					.setImagePicasso(mContext, avatarImage, url,
							R.drawable.default_photo_empty);
			if (publisher.type == 1) { // 是否认证
				verifiedBadge.setVisibility(View.VISIBLE);
			} else {
				verifiedBadge.setVisibility(View.GONE);
			}
			// 设置事件显示
			if (applierResponse.state == 1) {

				// State 1 shows only the application time, labels the action button for confirming
				// and makes the deny button visible.
				statusTimeText.setText("报名时间："
						+ Validate.timeToString3(String
								.valueOf(applierResponse.createtime)));

				statusText.setText("等待确认");
				actionButton.setText("确认");
				cancelButton.setVisibility(View.VISIBLE);
			} else if (applierResponse.state == 2) {

				// States 2 and 3 add the deny or cancel time under the application time and hide
				// both buttons.
				statusTimeText
						.setText("报名时间："
								+ Validate.timeToString3(String
										.valueOf(applierResponse.createtime))
								+ "\n拒绝时间："
								+ Validate.timeToString3(String
										.valueOf(applierResponse.denytime)));

				statusText.setText("已拒绝");
				actionButton.setVisibility(View.GONE);
				cancelButton.setVisibility(View.GONE);
			} else if (applierResponse.state == 3) {

				statusTimeText.setText("报名时间："
						+ Validate.timeToString3(String
								.valueOf(applierResponse.createtime))
						+ "\n取消时间："
						+ Validate.timeToString3(String
								.valueOf(applierResponse.canceltime)));

				statusText.setText("已取消");
				actionButton.setVisibility(View.GONE);
				cancelButton.setVisibility(View.GONE);
			} else if (applierResponse.state == 4) {

				// In state 4, comment 1 shows three timestamps and the completed status. Comment 0
				// waits for the event to end. Any other comment value leaves the status unchanged.
				if (applierResponse.comment == 1) {

					statusTimeText
							.setText("报名时间："
									+ Validate.timeToString3(String
											.valueOf(applierResponse.createtime))
									+ "\n确认时间："
									+ Validate.timeToString3(String
											.valueOf(applierResponse.assigntime))
									+ "\n评论时间："
									+ Validate.timeToString3(String
											.valueOf(applierResponse.comment_time)));

					statusText.setText("已完成");
					actionButton.setVisibility(View.GONE);
					cancelButton.setVisibility(View.GONE);

				} else if (applierResponse.comment == 0) {

					statusTimeText
							.setText("报名时间："
									+ Validate.timeToString3(String
											.valueOf(applierResponse.createtime))
									+ "\n确认时间："
									+ Validate.timeToString3(String
											.valueOf(applierResponse.assigntime)));

					statusText.setText("等待结束");

					actionButton.setText("评论");

				actionButton.setVisibility(View.GONE);
					cancelButton.setVisibility(View.GONE);

					// endtime is in seconds and is multiplied by 1000 to compare with the current
					// time in milliseconds. For example, an endtime of 100 becomes 100000 ms. Once
					// that moment has passed, the status switches to waiting for a comment and the
					// action button reappears with the comment label. Long.parseLong throws if
					// endtime's text is not an integer.
					if (Long.parseLong(event.endtime + "") * 1000 < new Date()
							.getTime()) {
						statusText.setText("等待评论");
						actionButton.setText("评论");
						actionButton.setVisibility(View.VISIBLE);

					}
				}
			}
		}
	}

	/**
	 * Registers a FinishEventReceiver built with this activity for the "to.finish.event" action.
	 * Priority 999 affects only the order in which ordered broadcasts reach receivers. Each call
	 * creates and registers a new receiver and overwrites the stored reference.
	 */
	public void TomainMy() {
		finishReceiver = new FinishEventReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.finish.event");
		filter.setPriority(999);
		registerReceiver(finishReceiver, filter);
	}

}
