/*
 * Shows the profile card of the user behind a requirement, taken from the RequireListResponse
 * parcelable in the launching intent, next to a text input and a submit button. onCreate finds the
 * views, attaches three listener objects that each receive this activity, then fills the card.
 * Those outside classes reach the submit button, input, reSubId and requireId only through the
 * static accessors. Assignment reads event details from the intent and forwards them, with an
 * HTML-styled notification text, to the inherited sendText.
 */
package com.selmerix.huying.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.io.PrintStream;
import java.text.NumberFormat;

import unnamed.RequireSubmitBackClickListener;
import unnamed.RequireSubmitCallBack;
import unnamed.RequireSubmitClickListener;
import unnamed.RequireSubmitDetailClickListener;
import unnamed.RequireSubmitInfoCallBack;

public class RequireApplySubmitActivity extends FLActivity {
	/**
	 * Read from the apply_id extra in ensureUi and is -1 when that extra is absent. Before
	 * ensureUi runs it holds the int default 0.
	 */
	public int applyId;
	private ImageView avatarView;
	private ImageView verifiedIcon;
	private ImageView sexIcon;
	private ImageView levelIcon;
	private TextView nickText;
	private TextView scoreText;

	private EditText inputText;
	private Button submitButton;

	private RequireListResponse require;

	private TextView titleText;
	private TextView distanceText;
	private ImageButton backButton;
	private LinearLayout detailLayout;

	private String time;
	private String distance;
	private String caseLat;
	private String caseLng;
	private int eventId;
	private String eventTitle;
	/**
	 * reSubId comes from the re_sub extra (-1 when absent) and requireId from the parcelable's id.
	 * Both are set in ensureUi and read from outside through the static getters.
	 */
	private int reSubId;
	private int requireId;

	private String userId;

	public UserInfo info;

	public CallBack infoCallback = new RequireSubmitInfoCallBack(this);

	// 供外部监听器和回调访问的私有成员
	public static Button getSubmitButton(RequireApplySubmitActivity activity) {
		return activity.submitButton;
	}

	public static EditText getInputText(RequireApplySubmitActivity activity) {
		return activity.inputText;
	}

	public static int getReSubId(RequireApplySubmitActivity activity) {
		return activity.reSubId;
	}

	public static int getRequireId(RequireApplySubmitActivity activity) {
		return activity.requireId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.require_apply_submit);
		// linkUiVar must run first, because bindListener attaches listeners to the views it finds
		// and ensureUi writes into them.
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back);
		submitButton = (Button) findViewById(R.id.event_apply_submit);
		avatarView = (ImageView) findViewById(R.id.avatar);
		verifiedIcon = (ImageView) findViewById(R.id.verified_icon);
		nickText = (TextView) findViewById(R.id.nick);
		scoreText = (TextView) findViewById(R.id.score);
		distanceText = (TextView) findViewById(R.id.event_detail_distance);
		inputText = (EditText) findViewById(R.id.event_apply_input);
		sexIcon = (ImageView) findViewById(R.id.sex_icon);
		titleText = (TextView) findViewById(R.id.text_title);
		detailLayout = (LinearLayout) findViewById(R.id.content);
		levelIcon = (ImageView) findViewById(R.id.level_icon);

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new RequireSubmitBackClickListener(this));
		submitButton.setOnClickListener(new RequireSubmitClickListener(this));
		detailLayout.setOnClickListener(new RequireSubmitDetailClickListener(this));
	}

	public CallBack submitCallback = new RequireSubmitCallBack(this);

	public void Assignment() {

		PrintStream out = System.out;
		String applyLog = "apply_id:" + applyId;
		Intent intent = getIntent();
		userId = intent.getStringExtra("userId");
		eventTitle = intent.getStringExtra("title");
		time = intent.getStringExtra("time");
		distance = intent.getStringExtra("distance");
		eventId = intent.getIntExtra("id", -1);
		caseLat = intent.getStringExtra("caseLat");
		caseLng = intent.getStringExtra("caseLng");
		// Arguments are positional: the message, userId, title, time, distance, the event id and
		// the constant "1" as strings, applyId as a string, four values read straight from the
		// intent, then the coordinates. Concatenating with "" turns a null caseLat or caseLng into
		// the text "null".
		sendText("亲，我提交了需求<font color=\"#FF0000\">(" + eventTitle
				+ ")</font>申请了哦！等待您确认委派！您可以通过：<font color=\"#FF0000\">我>我发布的事件>进行中的事件</font>"
				+ "  对事件状态进行查看和操作。<font color=\"#FF0000\">[点击查看]</font>", userId,
				eventTitle, time, distance, eventId + "", "1", applyId + "",
				getIntent().getStringExtra("imageIcon"), getIntent()
						.getStringExtra("imageVIP"), getIntent()
						.getStringExtra("iamgeSex"), getIntent()
						.getStringExtra("textNum"), caseLat + "", caseLng + "");

	}

	@Override
	public void ensureUi() {
		// The intent must carry the require parcelable, because its info and id are used at once
		// with no null check.
		require = this.getIntent().getParcelableExtra("require");
		info = require.getInfo();
		requireId = require.id;

		titleText.setText(require.title);
		nickText.setText(info.nice_name);
		reSubId = getIntent().getIntExtra("re_sub", -1);
		applyId = getIntent().getIntExtra("apply_id", -1);

		// The score is treated as a value out of 5 and shown as a percentage with up to two
		// decimals. For example, "4.33" / 5 = 0.866, which formats as 86.6%.
		NumberFormat nf = NumberFormat.getPercentInstance();
		nf.setMaximumFractionDigits(2);
		scoreText.setText(nf.format(MsStringUtils.str2double(info.score) / 5)
				+ "");

		levelIcon.setImageResource(getImagename(info.level));
		// Type 1 hides the sex icon and shows the verified icon below. Sex 2 is female, and any
		// other value shows male.
		if (info.type == 1) {
			sexIcon.setVisibility(View.GONE);
		} else {
			if (info.sex == 2) {
				sexIcon.setImageDrawable(getResources().getDrawable(
						R.drawable.female));
			} else {
				sexIcon.setImageDrawable(getResources().getDrawable(
						R.drawable.male));
			}
		}
		// avatar
		AsyncImageUtils.setImagePicasso(mContext, avatarView, info.avatar,
				R.drawable.default_pic_300_300);
		// This repeats the type check above, so type 1 shows only the verified icon and every
		// other type shows only the sex icon.
		if (info.type == 1) {
			verifiedIcon.setVisibility(View.VISIBLE);
		} else {
			verifiedIcon.setVisibility(View.GONE);
		}
	}

}
