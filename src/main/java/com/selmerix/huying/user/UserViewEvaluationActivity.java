/*
 * Shows a user's evaluations. ensureUi takes a name, avatar, percent, level, total and id from the
 * launching intent, fills the header views with them and builds a UserEvaluationListView over
 * receivedList for that id. onCreate follows the usual order: look up views, attach listeners to
 * the back button, send image, input field, send button and avatar, then call ensureUi. Static
 * accessors expose the input controls, the tab layout and sentList, and let outside code store a
 * sentEvaluationView.
 */
package com.selmerix.huying.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.list.UserEvaluationListView;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.utils.MsStringUtils;

import java.io.PrintStream;
import java.text.NumberFormat;

import unnamed.EvaluationCloseClickListener;
import unnamed.EvaluationClearClickListener;
import unnamed.EvaluationSearchTextWatcher;
import unnamed.EvaluationSearchClickListener;
import unnamed.EvaluationAvatarClickListener;

public class UserViewEvaluationActivity extends FLActivity {

	private ImageButton backButton;
	private ImageView avatarImage;
	private TextView nameText;
	private TextView ageText;
	private TextView genderText;
	private LinearLayout tabLayout;
	private ImageView levelImage;
	private TextView levelText;
	
	private PullToRefreshListView receivedList;
	private UserEvaluationListView receivedEvaluationView;

	private PullToRefreshListView sentList;
	private UserEvaluationListView sentEvaluationView;
	private LinearLayout inputLayout;
	private EditText inputEdit;
	private ImageView sendImage;
	private Button sendButton;
	/**
	 * targetId comes from the "id" extra and is -1 when that extra is missing. It is set in
	 * ensureUi just before the list view receives it.
	 */
	public int targetId;
	SharedPreferences prefs;
	/**
	 * launchIntent is captured in linkUiVar. ensureUi reads every extra from it, so linkUiVar must
	 * run first.
	 */
	public Intent launchIntent;

	public static PullToRefreshListView getSentList(UserViewEvaluationActivity activity) {
		return activity.sentList;
	}

	public static void setSentEvaluationView(UserViewEvaluationActivity activity,
			UserEvaluationListView evaluationView) {
		activity.sentEvaluationView = evaluationView;
	}

	public static LinearLayout getTabLayout(UserViewEvaluationActivity activity) {
		return activity.tabLayout;
	}

	public static LinearLayout getInputLayout(UserViewEvaluationActivity activity) {
		return activity.inputLayout;
	}

	public static ImageView getSendImage(UserViewEvaluationActivity activity) {
		return activity.sendImage;
	}

	public static Button getSendButton(UserViewEvaluationActivity activity) {
		return activity.sendButton;
	}

	public static EditText getInputEdit(UserViewEvaluationActivity activity) {
		return activity.inputEdit;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = super.TAG;
		this.setContentView(2130903123);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	public void linkUiVar() {
		this.sendImage = (ImageView) this.findViewById(2131165222);
		this.backButton = (ImageButton) this.findViewById(2131165227);
		this.sentList = (PullToRefreshListView) this.findViewById(2131165670);
		this.receivedList = (PullToRefreshListView) this.findViewById(2131165513);
		this.levelImage = (ImageView) this.findViewById(2131165665);
		this.avatarImage = (ImageView) this.findViewById(2131165287);
		this.inputEdit = (EditText) this.findViewById(2131165667);
		this.nameText = (TextView) this.findViewById(2131165648);
		this.ageText = (TextView) this.findViewById(2131165661);
		this.genderText = (TextView) this.findViewById(2131165292);
		this.sendButton = (Button) this.findViewById(2131165668);
		this.levelText = (TextView) this.findViewById(2131165663);
		this.inputLayout = (LinearLayout) this.findViewById(2131165669);
		this.tabLayout = (LinearLayout) this.findViewById(2131165276);
		this.prefs = this.getSharedPreferences("user", MODE_PRIVATE);
		this.launchIntent = this.getIntent();
	}

	public void bindListener() {
		this.backButton.setOnClickListener(new EvaluationCloseClickListener(this));
		this.sendImage.setOnClickListener(new EvaluationClearClickListener(this));
		this.inputEdit.addTextChangedListener(new EvaluationSearchTextWatcher(
				this));
		this.sendButton.setOnClickListener(new EvaluationSearchClickListener(this));
		this.avatarImage.setOnClickListener(new EvaluationAvatarClickListener(
				this));
	}

	public void ensureUi() {
		PrintStream out = System.out;
		new StringBuilder(String.valueOf(this.prefs.getInt("my_id", -1)))
				.append("**dev").toString();
		String niceName = this.launchIntent.getStringExtra("nice_name");
		String avatar = this.launchIntent.getStringExtra("avatar");
		String percent = this.launchIntent.getStringExtra("percent");
		String level = this.launchIntent.getStringExtra("level");
		this.launchIntent.getStringExtra("image_level");
		String total = this.launchIntent.getStringExtra("total");
		this.targetId = this.launchIntent.getIntExtra("id", -1);
		// Uses the same rule as UserViewActivity.setpercent. For example, a percent extra of "4.5"
		// divided by 5 is 0.9, which is shown as "90%". The result goes into ageText.
		NumberFormat percentFormat = NumberFormat.getPercentInstance();
		double divisor = 5.;
		percentFormat.setMaximumFractionDigits(2);
		AsyncImageUtils.setImagePicasso(mContext, this.avatarImage, avatar, 2130837527);
		// level must be an integer string. Integer.valueOf throws NumberFormatException for null
		// or non-numeric text, which would abort ensureUi and therefore onCreate. The int that
		// getImagename returns is used as the image resource.
		this.levelImage.setImageResource(this.getImagename(Integer.valueOf(level)));
		this.nameText.setText(niceName);
		Object[] args = new Object[1];
		args[0] = Double.valueOf(((double) MsStringUtils.str2double(percent))
				/ divisor);
		this.ageText.setText(new StringBuilder(String.valueOf(percentFormat.format(args[0])))
				.toString());
		// The raw level string is shown in genderText, and the total is shown in levelText.
		this.genderText.setText(level);
		this.levelText.setText(total);
		// Only receivedList gets a UserEvaluationListView here. sentEvaluationView is set only
		// through setSentEvaluationView.
		this.receivedEvaluationView = new UserEvaluationListView(this.receivedList, super.mActivity, this.targetId, "");
	}

}
