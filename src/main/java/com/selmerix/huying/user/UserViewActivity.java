/*
 * Displays a user's details, such as name, level, score, area and last login, along with buttons
 * and tappable layouts for acting on that user. onCreate only looks up views and attaches
 * listeners. The data is loaded in onResume, which reads the "u_id" extra, hides the scroll view,
 * shows progress and calls Api.is_submit with loadCallBack, so the details are requested again
 * each time the screen comes back to the front. The static accessors hand the views, the stored
 * UserInfo, the ResetpwdResponse and the user name to code outside the class that holds only the
 * activity reference. setpercent turns a score string into a percentage string.
 */
package com.selmerix.huying.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;

import unnamed.UserViewLoadCallBack;
import unnamed.ChatClickListener;
import unnamed.AddFriendClickListener;
import unnamed.DeleteFriendClickListener;
import unnamed.EvaluationClickListener;
import unnamed.AddFriendCallBack;
import unnamed.DeleteFriendCallBack;
import unnamed.CloseClickListener2;
import unnamed.OpenAddFriendListener;
import unnamed.OpenAddFriendActivityListener;
import unnamed.UserViewEditClickListener;
import unnamed.CallPhoneClickListener;
import unnamed.ShowAvatarClickListener;

public class UserViewActivity extends FLActivity {
	
	private ImageButton backButton;
	private Button chatButton;
	private Button friendButton;
	private ImageView headImage;
	private TextView nameText;
	private TextView levelText;
	private TextView scoreText;
	private TextView hobbyText;
	private TextView signText;
	private TextView areaText;
	private TextView incomeText;
	private TextView lastLoginText;
	private TextView ageText;
	private Button blockButton;
	private UserInfo userInfo;
	private ResetpwdResponse resetpwdResponse;
	private CheckBox remindCheckBox;
	/**
	 * This is the same "user" preferences file that the other screens here open. It is public so
	 * code outside the class can read it.
	 */
	public SharedPreferences prefs;
	public String funs;
	private LinearLayout editLayout;
	private LinearLayout infoLayout;
	private Intent userIntent;
	private String userName;
	private TextView genderText;
	private ImageView avatarImage;
	/**
	 * loadCallBack is package-private, while the two friend callbacks are public. All three are
	 * created with this activity before onCreate runs.
	 */
	CallBack loadCallBack = new UserViewLoadCallBack(this);
	public CallBack addFriendCallBack = new AddFriendCallBack(this);
	public CallBack deleteFriendCallBack = new DeleteFriendCallBack(this);
	private RelativeLayout topLayout;
	private LinearLayout levelLayout;
	private LinearLayout scoreLayout;
	private LinearLayout percentLayout;
	private TextView percentText;
	private Button followButton;
	private RelativeLayout evaluationLayout;
	/**
	 * userId is set in onResume from the "u_id" extra and is 0 when that extra is missing.
	 */
	public int userId;
	public ScrollView scrollView;
	public int visitCount;
	public View contentView;

	/**
	 * The static accessors exist because the listener and callback objects receive only the
	 * activity and cannot reach its private fields directly.
	 */
	public static Button getChatButton(UserViewActivity activity) {
		return activity.chatButton;
	}

	public static Button getFriendButton(UserViewActivity activity) {
		return activity.friendButton;
	}

	public static Button getBlockButton(UserViewActivity activity) {
		return activity.blockButton;
	}

	public static UserInfo getUserInfo(UserViewActivity activity) {
		return activity.userInfo;
	}

	public static void setUserInfo(UserViewActivity activity, UserInfo userInfo) {
		activity.userInfo = userInfo;
	}

	public static void setResetpwdResponse(UserViewActivity activity,
			ResetpwdResponse resetpwdResponse) {
		activity.resetpwdResponse = resetpwdResponse;
	}

	public static ResetpwdResponse getResetpwdResponse(UserViewActivity activity) {
		return activity.resetpwdResponse;
	}

	public static ImageView getHeadImage(UserViewActivity activity) {
		return activity.headImage;
	}

	public static TextView getNameText(UserViewActivity activity) {
		return activity.nameText;
	}

	public static TextView getAgeText(UserViewActivity activity) {
		return activity.ageText;
	}

	public static TextView getGenderText(UserViewActivity activity) {
		return activity.genderText;
	}

	public static TextView getHobbyText(UserViewActivity activity) {
		return activity.hobbyText;
	}

	public static TextView getSignText(UserViewActivity activity) {
		return activity.signText;
	}

	public static TextView getPercentText(UserViewActivity activity) {
		return activity.percentText;
	}

	public static TextView getScoreText(UserViewActivity activity) {
		return activity.scoreText;
	}

	public static TextView getAreaText(UserViewActivity activity) {
		return activity.areaText;
	}

	public static TextView getIncomeText(UserViewActivity activity) {
		return activity.incomeText;
	}

	public static TextView getLastLoginText(UserViewActivity activity) {
		return activity.lastLoginText;
	}

	public static TextView getLevelText(UserViewActivity activity) {
		return activity.levelText;
	}

	public static void setRemindCheckBox(UserViewActivity activity, CheckBox checkBox) {
		activity.remindCheckBox = checkBox;
	}

	public static CheckBox getRemindCheckBox(UserViewActivity activity) {
		return activity.remindCheckBox;
	}

	public static LinearLayout getEditLayout(UserViewActivity activity) {
		return activity.editLayout;
	}

	public static LinearLayout getInfoLayout(UserViewActivity activity) {
		return activity.infoLayout;
	}

	public static Intent getUserIntent(UserViewActivity activity) {
		return activity.userIntent;
	}

	public static void setUserName(UserViewActivity activity, String userName) {
		activity.userName = userName;
	}

	public static String getUserName(UserViewActivity activity) {
		return activity.userName;
	}

	public static ImageView getAvatarImage(UserViewActivity activity) {
		return activity.avatarImage;
	}

	public static LinearLayout getLevelLayout(UserViewActivity activity) {
		return activity.levelLayout;
	}

	public static LinearLayout getScoreLayout(UserViewActivity activity) {
		return activity.scoreLayout;
	}

	public static LinearLayout getPercentLayout(UserViewActivity activity) {
		return activity.percentLayout;
	}

	/**
	 * onCreate loads no data; the request waits for onResume. Android always calls onResume after
	 * onCreate, so scrollView has already been looked up by the time onResume hides it.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = super.TAG;
		this.setContentView(2130903122);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	public void linkUiVar() {
		this.topLayout = (RelativeLayout) this.findViewById(2131165230);
		this.followButton = (Button) this.findViewById(2131165659);
		this.levelLayout = (LinearLayout) this.findViewById(2131165649);
		this.scoreLayout = (LinearLayout) this.findViewById(2131165652);
		this.percentLayout = (LinearLayout) this.findViewById(2131165654);
		// findViewById searches only this activity's own content view. Reusing ids that
		// SignupActivity also looks up, for its thirdLayout here and its secondLayout below,
		// therefore causes no clash.
		this.infoLayout = (LinearLayout) this.findViewById(2131165258);
		this.avatarImage = (ImageView) this.findViewById(2131165315);
		this.editLayout = (LinearLayout) this.findViewById(2131165299);
		this.chatButton = (Button) this.findViewById(2131165231);
		this.friendButton = (Button) this.findViewById(2131165294);
		this.headImage = (ImageView) this.findViewById(2131165287);
		this.nameText = (TextView) this.findViewById(2131165648);
		this.levelText = (TextView) this.findViewById(2131165290);
		this.scoreText = (TextView) this.findViewById(2131165292);
		this.hobbyText = (TextView) this.findViewById(2131165650);
		this.signText = (TextView) this.findViewById(2131165300);
		this.areaText = (TextView) this.findViewById(2131165651);
		this.incomeText = (TextView) this.findViewById(2131165295);
		this.lastLoginText = (TextView) this.findViewById(2131165305);
		this.ageText = (TextView) this.findViewById(2131165657);
		this.blockButton = (Button) this.findViewById(2131165658);
		this.backButton = (ImageButton) this.findViewById(2131165227);
		this.genderText = (TextView) this.findViewById(2131165653);
		this.percentText = (TextView) this.findViewById(2131165655);
		this.evaluationLayout = (RelativeLayout) this.findViewById(2131165656);
		this.prefs = this.getSharedPreferences("user", MODE_PRIVATE);
		this.scrollView = (ScrollView) this.findViewById(2131165286);
		// Keeps the launching intent for outside code through getUserIntent. onResume reads u_id
		// with getIntent() directly rather than through this field.
		this.userIntent = this.getIntent();
	}

	/**
	 * Listeners go on layouts as well as buttons, so the top area, the edit and info layouts and
	 * the evaluation row each respond to taps. The head image gets a listener too.
	 */
	public void bindListener() {
		this.backButton.setOnClickListener(new CloseClickListener2(this));
		this.topLayout.setOnClickListener(new OpenAddFriendListener(this));
		this.followButton.setOnClickListener(new OpenAddFriendActivityListener(
				this));
		this.editLayout.setOnClickListener(new UserViewEditClickListener(this));
		this.infoLayout.setOnClickListener(new CallPhoneClickListener(this));
		this.headImage.setOnClickListener(new ShowAvatarClickListener(this));
		this.friendButton.setOnClickListener(new ChatClickListener(this));
		this.chatButton.setOnClickListener(new AddFriendClickListener(this));
		this.blockButton.setOnClickListener(new DeleteFriendClickListener(this));
		this.evaluationLayout.setOnClickListener(new EvaluationClickListener(
				this));
	}

	public void ensureUi() {
	}

	/**
	 * Divides the parsed score by 5 and formats the result in percent style, with at most two
	 * fraction digits. The percent style multiplies by 100, so "4" becomes 0.8 and prints as
	 * "80%", and "3.33" gives 0.666, which prints as "66.6%". The pattern follows the default
	 * locale.
	 */
	public String setpercent(String score) {
		NumberFormat percentFormat = NumberFormat.getPercentInstance();
		percentFormat.setMaximumFractionDigits(2);
		Object[] args = new Object[1];
		double divisor = 5.;
		args[0] = Double.valueOf(((double) MsStringUtils.str2double(score))
				/ divisor);
		return String.valueOf(percentFormat.format(args[0]));
	}

    @Override
    protected void onResume() {
    	super.onResume();
    	// This is read on every resume. Without a "u_id" extra the id falls back to 0 and the
    	// request is still sent with 0.
    	userId = getIntent().getIntExtra("u_id", 0);
		// The content is hidden and progress is shown before the request is sent. Nothing in this
		// class makes scrollView visible again.
		scrollView.setVisibility(View.GONE);
		showProgress();
    	// The reply is delivered to loadCallBack, not returned here.
    	new Api(this.loadCallBack, super.mApp).is_submit(userId);
    }
}
