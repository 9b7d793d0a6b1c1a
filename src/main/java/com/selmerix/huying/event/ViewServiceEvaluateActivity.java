/*
 * Shows a screen where the user rates another user's service with five score buttons and a
 * comment. onCreate inflates the layout, then linkUiVar finds the views, bindListener connects the
 * back, submit and score buttons to helper listeners, and ensureUi fills the profile header from
 * the launching Intent. Those helpers and the two callbacks reach this activity's private fields
 * and views through the static accessors; for example, the chosen score is stored with
 * setSelectedScore. Assignment reads the case details from the Intent and asks the Api whether an
 * evaluation already exists. The reply goes to uiCallBack.
 */
package com.selmerix.huying.event;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;

import unnamed.ServiceEvaluateCallBack;
import unnamed.ServiceEvaluateNoticeCallBack;
import unnamed.ServiceEvaluateCloseListener;
import unnamed.ServiceEvaluateSubmitListener;
import unnamed.ServiceRatingClickListener;

public class ViewServiceEvaluateActivity extends FLActivity {

	/**
	 * Score chosen with the rating buttons. It stays 0 until one is clicked, and inside this class
	 * it is written and read only through setSelectedScore and getSelectedScore.
	 */
	private int selectedScore = 0;
	public CallBack apiCallBack = new ServiceEvaluateCallBack(this);
	/**
	 * uiCallBack receives the reply to the is_evaluate query sent from Assignment.
	 */
	CallBack uiCallBack = new ServiceEvaluateNoticeCallBack(this);
	private int isOwner;
	private int caseId;
	private String serviceTitle;
	private String serviceTime;
	private String distance;
	private String userId;
	private int serviceType;
	private int userInfoId;

	private TextView nameView;
	private TextView scoreView;
	private TextView levelView;

	private ImageView avatarView;
	private ImageView levelImageView;
	private Button scoreButton1;
	private Button scoreButton2;
	private Button scoreButton3;
	private Button scoreButton4;
	private Button scoreButton5;
	private Button submitButton;

	private ImageButton backButton;

	private int applyId;

	private EditText commentInput;

	private String caseLat;

	private String caseLng;

	/**
	 * The static accessors take the activity as an argument so that helper classes in another
	 * package can read its private views and fields.
	 */
	public static Button getScoreButton1(ViewServiceEvaluateActivity ser) {
		return ser.scoreButton1;
	}

	public static Button getScoreButton2(ViewServiceEvaluateActivity ser) {
		return ser.scoreButton2;
	}

	public static Button getScoreButton3(ViewServiceEvaluateActivity ser) {
		return ser.scoreButton3;
	}

	public static Button getScoreButton4(ViewServiceEvaluateActivity ser) {
		return ser.scoreButton4;
	}

	public static Button getScoreButton5(ViewServiceEvaluateActivity ser) {
		return ser.scoreButton5;
	}

	public static EditText getCommentInput(ViewServiceEvaluateActivity ser) {
		return ser.commentInput;
	}

	public static void setSelectedScore(ViewServiceEvaluateActivity ser,
			int value) {
		ser.selectedScore = value;
	}

	public static int getSelectedScore(ViewServiceEvaluateActivity ser) {
		return ser.selectedScore;
	}

	public static int getIsOwner(ViewServiceEvaluateActivity ser) {
		return ser.isOwner;
	}

	public static int getServiceType(ViewServiceEvaluateActivity ser) {
		return ser.serviceType;
	}

	public static int getUserInfoId(ViewServiceEvaluateActivity ser) {
		return ser.userInfoId;
	}

	public static int getCaseId(ViewServiceEvaluateActivity ser) {
		return ser.caseId;
	}

	public static String getServiceTitle(ViewServiceEvaluateActivity ser) {
		return ser.serviceTitle;
	}

	public static String getUserId(ViewServiceEvaluateActivity ser) {
		return ser.userId;
	}

	public static String getServiceTime(ViewServiceEvaluateActivity ser) {
		return ser.serviceTime;
	}

	public static String getDistance(ViewServiceEvaluateActivity ser) {
		return ser.distance;
	}

	public static int getApplyId(ViewServiceEvaluateActivity ser) {
		return ser.applyId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Order matters: linkUiVar must fill the view fields before bindListener attaches
		// listeners and ensureUi writes into them, because both of those read the fields it sets.
		super.onCreate(savedInstanceState);
		TAG = TAG;
		this.setContentView(R.layout.service_evaluate);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	@Override
	public void linkUiVar() {

		// Each id must exist in the service_evaluate layout. findViewById returns null for an id
		// it cannot find, and the later calls on that field would then throw.
		avatarView = (ImageView) findViewById(R.id.service_evaluate_user_avatar);
		nameView = (TextView) findViewById(R.id.service_evaluate_user_name);
		scoreView = (TextView) findViewById(R.id.service_evaluate_user_score);
		levelView = (TextView) findViewById(R.id.service_evaluate_user_level);
		scoreButton1 = (Button) findViewById(R.id.service_evaluate_score_1);
		levelImageView = (ImageView) findViewById(R.id.service_evaluate_score_desc);
		scoreButton2 = (Button) findViewById(R.id.service_evaluate_score_2);
		scoreButton3 = (Button) findViewById(R.id.service_evaluate_score_3);
		scoreButton4 = (Button) findViewById(R.id.service_evaluate_score_4);
		scoreButton5 = (Button) findViewById(R.id.service_evaluate_score_5);
		submitButton = (Button) findViewById(R.id.service_evaluate_send_btn);
		backButton = (ImageButton) findViewById(R.id.common_top_back);
		commentInput = (EditText) findViewById(R.id.service_evaluate_comment);

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ServiceEvaluateCloseListener(
				ViewServiceEvaluateActivity.this));
		submitButton.setOnClickListener(new ServiceEvaluateSubmitListener(
				ViewServiceEvaluateActivity.this));
		// One rating listener instance is shared by all five score buttons.
		ServiceRatingClickListener onRatingLstener = new ServiceRatingClickListener(
				this);
		scoreButton1.setOnClickListener(onRatingLstener);
		scoreButton2.setOnClickListener(onRatingLstener);
		scoreButton3.setOnClickListener(onRatingLstener);
		scoreButton4.setOnClickListener(onRatingLstener);
		scoreButton5.setOnClickListener(onRatingLstener);
	}

	@Override
	public void ensureUi() {
		Intent intent = this.getIntent();
		// Integer extras fall back to -1 when the launching Intent omits them, so serviceType,
		// isOwner and applyId hold -1 in that case.
		serviceType = intent.getIntExtra("service", -1);
		// Precondition: the Intent must carry a UserInfo under "userInfo", because the following
		// lines read its fields with no null check.
		UserInfo u = intent.getParcelableExtra("userInfo");
		userInfoId = u.id;
		isOwner = intent.getIntExtra("is_owner", -1);
		nameView.setText(u.nice_name);
		levelView.setText(u.level + "");
		applyId = intent.getIntExtra("apply_id", -1);
		levelImageView.setImageResource(getImagename(u.level));
		// The score is shown as a percentage of a five-point maximum with at most two decimals. In
		// an English locale a score string "4.3" gives 4.3 / 5.0 = 0.86, shown as 86%, and "3.337"
		// gives 0.6674, shown as 66.74%.
		NumberFormat dFormat = java.text.NumberFormat.getPercentInstance();
		dFormat.setMaximumFractionDigits(2);
		double star = MsStringUtils.str2double(u.score);
		scoreView.setText(dFormat.format(star / 5.0) + "");
		// The avatar is loaded asynchronously from u.avatar, and common_defult_user_icon is passed
		// as the fallback image.
		AsyncImageUtils.setImagePicasso(this.mContext, avatarView, u.avatar,
				R.drawable.common_defult_user_icon);

	}

	public static String getCaseLat(ViewServiceEvaluateActivity ser) {
		return ser.caseLat;
	}

	public static String getCaseLng(ViewServiceEvaluateActivity ser) {
		return ser.caseLng;
	}

	/**
	 * Reads the case fields from the Intent, then calls is_evaluate with the user id, the case id
	 * as text and the fixed argument "2". If "id" is absent, caseId becomes -1 and is sent as
	 * "-1".
	 */
	public void Assignment() {
		Intent intent = this.getIntent();
		userId = intent.getStringExtra("userId");
		serviceTitle = intent.getStringExtra("title");
		serviceTime = intent.getStringExtra("time");
		distance = intent.getStringExtra("distance");
		caseId = intent.getIntExtra("id", -1);
		caseLat = intent.getStringExtra("caseLat");
		caseLng = intent.getStringExtra("caseLng");
		new Api(uiCallBack, this.mApp).is_evaluate(userId, caseId + "", "2");
	}

}
