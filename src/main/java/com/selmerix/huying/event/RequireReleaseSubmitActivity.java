/*
 * Second step of publishing or editing a requirement: collects description and reward text along
 * with pictures for each. In edit mode, ensureUi fills both fields from Intent extras and loads
 * the first description and reward images through AsyncImageUtils. Seven callbacks are created
 * with this activity, and descImageCallback and rewardImageCallback refer to the fourth and fifth
 * of them. Listener classes outside the class read and change its private fields through the
 * static accessors. The image-enabled flags start true and change only through their setters.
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
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.SubmitRequireCallBack;
import unnamed.ImageEditClickListener;
import unnamed.SecondImageEditClickListener2;
import unnamed.SubmitViewRequireCallBack;
import unnamed.SubmitReleaseSubCallBack;
import unnamed.ImageBitmapUploadCallBack;
import unnamed.SecondImageBitmapUploadCallBack;
import unnamed.ImageUploadCallBack2;
import unnamed.SecondImageUploadCallBack2;
import unnamed.SubmitFinishClickListener;
import unnamed.SubmitRequireClickListener;

/**
 * 发布需求-确认发布
 * */
public class RequireReleaseSubmitActivity extends FLActivity {

 
	private Button submitButton;
	private EditText descriptionEdit;
	private EditText rewardEdit;
	private TextView headerView;
	private ImageButton backButton;
	/**
	 * descImageView and rewardImageView are the slots that get click listeners and Intent-loaded
	 * images.
	 */
	private ImageView descImageView;
	private ImageView descImageSecond;
	private ImageView descImageThird;
	private ImageView descImageFourth;
	private ImageView descImageFifth;
	private ImageView descImageSixth;
	private ImageView rewardImageView;
	private ImageView rewardImageSecond;
	private ImageView rewardImageThird;
	private ImageView rewardImageFourth;
	public String descriptionText;
	public String rewardText;
	/**
	 * Filled from Intent extras in edit mode and null otherwise, until the setters below assign
	 * them.
	 */
	private String descImages2;
	private String rewardImages2;
	/**
	 * Non-null only when the Intent carries a "require" Parcelable, which switches ensureUi into
	 * edit mode.
	 */
	private RequireListResponse requireData = null;
	/**
	 * Both start true and are changed only through setDescImageEnabled and setRewardImageEnabled.
	 */
	private boolean descImageEnabled = true;
	private boolean rewardImageEnabled = true;
	
	/**
	 * Each callback is created with this activity during field initialization, before onCreate
	 * runs.
	 */
	public CallBack uploadCallbackOne = new SubmitRequireCallBack(this);
	public CallBack uploadCallbackTwo = new SubmitViewRequireCallBack(this) ;
	public CallBack uploadCallbackThree = new SubmitReleaseSubCallBack(this);
	public CallBack uploadCallbackFour = new ImageBitmapUploadCallBack(this);
	public CallBack uploadCallbackFive = new SecondImageBitmapUploadCallBack(this);
	public CallBack uploadCallbackSix = new ImageUploadCallBack2(this);
	public CallBack uploadCallbackSeven = new SecondImageUploadCallBack2(this);
	/** The picked pictures go to these: shown at once, then uploaded (ImageEditClickListener, SecondImageEditClickListener2). */
	public CallBack descImageCallback = uploadCallbackFour;
	/**
	 * Field initializers run in declaration order, so uploadCallbackFour and uploadCallbackFive
	 * already exist here. These fields hold the same objects, not copies.
	 */
	public CallBack rewardImageCallback = uploadCallbackFive;
	Intent intent;

	/* 供外部监听器访问的静态方法 */
	public static EditText getDescriptionEdit(RequireReleaseSubmitActivity t) {
		// Code outside this class reaches the private views and fields through these static
		// accessors, each taking the activity as its first argument.
		return t.descriptionEdit;
	}

	public static EditText getRewardEdit(RequireReleaseSubmitActivity t) {
		return t.rewardEdit;
	}

	public static Button getSubmitButton(RequireReleaseSubmitActivity t) {
		return t.submitButton;
	}

	public static ImageView getDescImageView(RequireReleaseSubmitActivity t) {
		return t.descImageView;
	}

	public static ImageView getRewardImageView(RequireReleaseSubmitActivity t) {
		return t.rewardImageView;
	}

	public static void setDescImages2(RequireReleaseSubmitActivity t, String value) {
		t.descImages2 = value;
	}

	public static void setRewardImages2(RequireReleaseSubmitActivity t, String value) {
		t.rewardImages2 = value;
	}

	public static String getDescImages2(RequireReleaseSubmitActivity t) {
		return t.descImages2;
	}

	public static String getRewardImages2(RequireReleaseSubmitActivity t) {
		return t.rewardImages2;
	}

	public static void setDescImageEnabled(RequireReleaseSubmitActivity t, boolean enabled) {
		t.descImageEnabled = enabled;
	}

	public static boolean isDescImageEnabled(RequireReleaseSubmitActivity t) {
		return t.descImageEnabled;
	}

	public static void setRewardImageEnabled(RequireReleaseSubmitActivity t, boolean enabled) {
		t.rewardImageEnabled = enabled;
	}

	public static boolean isRewardImageEnabled(RequireReleaseSubmitActivity t) {
		return t.rewardImageEnabled;
	}

	public static RequireListResponse getRequireData(RequireReleaseSubmitActivity t) {
		return t.requireData;
	}
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before linkUiVar, and the views linked before bindListener and
		// ensureUi dereference them.
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.require_submit);
		linkUiVar();
		bindListener();
		ensureUi();
 	}
	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.header_back);
		submitButton = (Button) findViewById(R.id.confirm);
		descriptionEdit = (EditText) findViewById(R.id.need_desc_edit);
		rewardEdit = (EditText) findViewById(R.id.need_reward_edit);
		headerView = (TextView) findViewById(R.id.header_bar_title);
		descImageView = (ImageView) findViewById(R.id.desc_image);
		descImageSecond = (ImageView) findViewById(R.id.desc_imageSecond);
		descImageThird = (ImageView) findViewById(R.id.desc_imageThird);
		descImageFourth = (ImageView) findViewById(R.id.desc_imageFourth);
		descImageFifth = (ImageView) findViewById(R.id.desc_imageFifth);
		rewardImageView = (ImageView) findViewById(R.id.reward_image);
		rewardImageSecond = (ImageView) findViewById(R.id.reward_imageSecond);
		rewardImageThird = (ImageView) findViewById(R.id.reward_imageThird);
		descImageSixth = (ImageView) findViewById(R.id.desc_imageSixth);
		rewardImageFourth = (ImageView) findViewById(R.id.reward_imageFourth);
	}

	@Override
	public void bindListener() {
		// Only the first description and first reward image slots get click listeners here,
		// alongside back and submit.
		backButton.setOnClickListener(new SubmitFinishClickListener(this));
		submitButton.setOnClickListener(new SubmitRequireClickListener(this));
		descImageView.setOnClickListener(new ImageEditClickListener(this));
		rewardImageView.setOnClickListener(new SecondImageEditClickListener2(this));
	}

	@Override
	public void ensureUi() {
		intent = getIntent();
		requireData = intent.getParcelableExtra("require");
		// With no "require" extra the screen keeps its layout defaults for header, button text,
		// fields and images.
		if (requireData != null) {
			headerView.setText("修改需求");
			submitButton.setText("提交修改");
			descriptionEdit.setText(intent.getStringExtra("description"));
			rewardEdit.setText(intent.getStringExtra("reward"));
			descImages2 = intent.getStringExtra("descImages2");
			rewardImages2 = intent.getStringExtra("rewardImages2");
			// Both images are loaded asynchronously with the desc_gray drawable, and the "2" image
			// extras are kept only as strings.
			AsyncImageUtils.setImagePicasso(mContext, descImageView, intent.getStringExtra("descImages"),
					R.drawable.desc_gray);
			AsyncImageUtils.setImagePicasso(mContext, rewardImageView, intent.getStringExtra("rewardImages"),
					R.drawable.desc_gray);
		}
	}
}
