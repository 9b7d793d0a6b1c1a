/*
 * Shows an event's title and the profile of the user returned by event.getInfo(), next to a remark
 * input and a submit button. onCreate sets the layout and then runs linkUiVar, bindListener and
 * ensureUi in order, because ensureUi writes into the views that linkUiVar finds. ensureUi reads
 * the parcelable "event" extra and fills in the name, the credit percentage, the level icon, the
 * sex icon, the avatar and the verified badge. The back, profile-area and submit listeners and the
 * callBack field are each built with this activity. Assignment reads more intent extras and passes
 * an HTML-styled notice to sendText.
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
import com.selmerix.huying.type.EventListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;

import unnamed.EventApplySubmitCallback;
import unnamed.EventApplySubmitClickListener;
import unnamed.EventApplySubmitFinishListener;
import unnamed.EventApplyUserOpenListener;

public class EventApplySubmitActivity extends FLActivity {

	private Button submitButton; // 提交按钮
	private ImageButton backButton; // 关闭按钮
	private EditText remarkInput; // 备注信息输入框
	/**
	 * Set from event.id in ensureUi. It is public, so other classes can read it without a getter.
	 */
	public int eventId;
	/**
	 * Read from the "re_sub" extra in ensureUi; it is -1 when that extra is absent.
	 */
	public int reSubmit;
	private String userId;
	private LinearLayout shareLayout;
	private ImageView avatarImage; // 头像
	private ImageView authBadge;
	private TextView nameText; // 昵称
	private TextView scoreText; // 信用
	private TextView infoText;
	private TextView titleText; // 标题
	private EventListResponse event;
	private UserInfo user;
	private ImageView sexIcon;
	private ImageView levelIcon;
	private ImageView levelBadge;
	private String caseLatitude;
	private String caseLongitude;
	private int requestId;
	private String eventTitle;
	private String time;
	private String distance;

	/**
	 * Static getters expose the private submit button, remark input and user of the given instance
	 * to other classes. user stays null until ensureUi has run.
	 */
	public static Button getSubmitButton(EventApplySubmitActivity instance) {
		return instance.submitButton;
	}

	public static EditText getRemarkInput(EventApplySubmitActivity instance) {
		return instance.remarkInput;
	}

	public static UserInfo getUser(EventApplySubmitActivity instance) {
		return instance.user;
	}

	/**
	 * Created when the activity object is constructed, before onCreate, so it already holds this
	 * activity when any request uses it.
	 */
	public CallBack callBack = new EventApplySubmitCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.event_apply_submit_layout);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		submitButton = (Button) findViewById(R.id.button1);
		avatarImage = (ImageView) findViewById(R.id.imageView1);
		authBadge = (ImageView) findViewById(R.id.imageView2);
		nameText = (TextView) findViewById(R.id.textView1);
		scoreText = (TextView) findViewById(R.id.textView2);
		infoText = (TextView) findViewById(R.id.textViewInfo);
		remarkInput = (EditText) findViewById(R.id.editText1);
		sexIcon = (ImageView) findViewById(R.id.imageView3);
		titleText = (TextView) findViewById(R.id.titleText);
		levelBadge = (ImageView) findViewById(R.id.imageView4);
		shareLayout = (LinearLayout) findViewById(R.id.share_layout);
		levelIcon = (ImageView) findViewById(R.id.imageViewJJ);
	}

	// 绑定监听器
	@Override
	public void bindListener() {

		backButton.setOnClickListener(new EventApplySubmitFinishListener(this));

		shareLayout.setOnClickListener(new EventApplyUserOpenListener(this));

		submitButton.setOnClickListener(new EventApplySubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		// The "event" extra must be present. Without it, event is null and the getInfo call two
		// lines below throws.
		event = intent.getParcelableExtra("event");
		reSubmit = getIntent().getIntExtra("re_sub", -1);
		user = event.getInfo();
		eventId = event.id;
		titleText.setText(event.title);
		nameText.setText(user.nice_name);
		// Credit is the score divided by 5 and shown as a percentage with at most two decimals.
		// For example, a score of "4.5" gives 0.9, shown as 90%, and "3.33" gives 0.666, shown as
		// 66.6%.
		NumberFormat nf = NumberFormat.getPercentInstance();// 百分比实例
		nf.setMaximumFractionDigits(2);
		String temp1 = nf.format(MsStringUtils.str2double(user.score)/5);
		
		scoreText.setText(temp1+"");
		// The level drawable comes from getImagename, given the level of the user returned by
		// event.getInfo().
		levelIcon.setImageResource(getImagename(user.level));
		// Type 1 accounts hide the sex icon and show the verified badge below. For other accounts,
		// sex 2 shows the women icon and any other value shows the men icon.
		if (user.type == 1) {
			sexIcon.setVisibility(View.GONE);
		} else {
			if (user.sex == 2) {
				sexIcon.setImageDrawable(getResources().getDrawable(
						R.drawable.user_women));
			} else {
				sexIcon.setImageDrawable(getResources().getDrawable(
						R.drawable.user_men));
			}
		}
		String url = user.avatar;
		AsyncImageUtils.setImagePicasso(mContext, avatarImage, url,
				R.drawable.default_photo_empty);
		// Both branches set the badge visibility, so the result does not depend on the layout's
		// default.
		if (user.type == 1) {
			authBadge.setVisibility(View.VISIBLE);
		} else {
			authBadge.setVisibility(View.GONE);
		}

	}

	/**
	 * Reads the target userId and the event details from the launching intent and sends a notice
	 * through sendText. requestId falls back to -1 when "id" is missing, and it is then sent as
	 * the string "-1".
	 */
	public void Assignment() {

		Intent intent = getIntent();
		userId = intent.getStringExtra("userId");
		eventTitle =intent.getStringExtra("title");
		time = intent.getStringExtra("time");
		distance = intent.getStringExtra("distance");
		requestId = intent.getIntExtra("id", -1);
		caseLatitude = intent.getStringExtra("caseLat");
		caseLongitude = intent.getStringExtra("caseLng");
		// The notice uses font tags to show the event title, the menu path and the view link in
		// red. The title is concatenated as it is, so a missing "title" extra appears as the text
		// null.
		String Text = "亲，我提交了活动<font color=\"#FF0000\">(" + eventTitle
				+ ")</font>报名了哦！等待您的确认。您可以通过：<font color=\"#FF0000\">我>我发布的事件>进行中的事件</font>  对事件状态进行查看和操作。<font color=\"#FF0000\">[点击查看]</font>";
		// Arguments are positional: the fields read above, requestId as a string, the fixed "3"
		// and an empty string, then four extras read directly from the intent, and finally the
		// case coordinates.
		sendText(Text, userId, eventTitle, time, distance,
				String.valueOf(requestId), "3", "",
				getIntent().getStringExtra("imageIcon"),
				getIntent().getStringExtra("imageVIP"),
				getIntent().getStringExtra("iamgeSex"),
				getIntent().getStringExtra("textNum"), caseLatitude,
				caseLongitude);
	}
}
