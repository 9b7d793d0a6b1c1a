/*
 * Runs the second step of releasing or editing an event, which covers a description and a reward,
 * each with text and an image. ensureUi reads an "event" extra; when it is present, the title and
 * submit button are relabelled for editing, both texts are filled, the stored image strings are
 * copied into descImages and rewardImages, and pictures are loaded into the two image views.
 * Public callback fields and static accessor pairs expose the views, image strings and flags to
 * classes outside this one. The back button, the submit button and the two image views get
 * listeners constructed with this activity.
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
import com.selmerix.huying.type.EventListResponse;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.EventReleaseSuccessCallBack;
import unnamed.FirstImageEditClickListener;
import unnamed.SecondImageEditClickListener;
import unnamed.FirstImageUploadCallBack;
import unnamed.SecondImageUploadCallBack;
import unnamed.FirstImageUploadResultCallBack;
import unnamed.SecondImageUploadResultCallBack;
import unnamed.EventEditSuccessCallBack;
import unnamed.EventSubmitSuccessCallBack;
import unnamed.SubmitBackClickListener;
import unnamed.EventSubmitClickListener;

/**
 * 发起活动
 */
public class EventReleaseSubmitActivity extends FLActivity {

	private ImageButton backButton;
	Intent intent;
	private Button submitButton;
	private TextView titleText;
	private EditText descEdit, rewardEdit;
	private EventListResponse eventInfo;
	private ImageView descImage, descImage2, descImage3, descImage4,
			descImage5, rewardImage;
	/**
	 * Both strings start empty for a new event. Edit mode seeds them from the event's desc_images2
	 * and rewardImages2, and outside code can replace them through the static setters.
	 */
	private String descImages = "", rewardImages = "";
	/**
	 * Both flags start true, and within this class they change only through setDescFlag and
	 * setRewardFlag.
	 */
	private boolean descFlag = true, rewardFlag = true;

	/**
	 * These are field initializers, so each callback exists as soon as the activity object does.
	 * They are public, so code outside the class can read them.
	 */
	public CallBack onSubmitCallback = new EventReleaseSuccessCallBack(this);
	public CallBack onUploadCallback = new FirstImageUploadCallBack(this);
	public CallBack onImageCallback = new SecondImageUploadCallBack(this);
	public CallBack onRewardCallback = new FirstImageUploadResultCallBack(this);
	public CallBack onDescCallback = new SecondImageUploadResultCallBack(this);
	public CallBack onRewardImageCallback = new EventEditSuccessCallBack(this);
	public CallBack onEventCallback = new EventSubmitSuccessCallBack(this);

	
	/**
	 * Each accessor from here on reads or writes the named field of the activity it is passed.
	 */
	public static EditText getDescEdit(EventReleaseSubmitActivity activity) {
		return activity.descEdit;
	}

	public static EditText getRewardEdit(EventReleaseSubmitActivity activity) {
		return activity.rewardEdit;
	}

	public static Button getSubmitButton(EventReleaseSubmitActivity activity) {
		return activity.submitButton;
	}

	public static ImageView getDescImage(EventReleaseSubmitActivity activity) {
		return activity.descImage;
	}

	public static ImageView getRewardImage(EventReleaseSubmitActivity activity) {
		return activity.rewardImage;
	}

	public static void setDescImages(EventReleaseSubmitActivity activity,
			String descImages) {
		activity.descImages = descImages;
	}

	public static String getDescImages(EventReleaseSubmitActivity activity) {
		return activity.descImages;
	}

	public static void setRewardImages(EventReleaseSubmitActivity activity,
			String rewardImages) {
		activity.rewardImages = rewardImages;
	}

	public static String getRewardImages(EventReleaseSubmitActivity activity) {
		return activity.rewardImages;
	}

	public static void setDescFlag(EventReleaseSubmitActivity activity,
			boolean descFlag) {
		activity.descFlag = descFlag;
	}

	public static boolean getDescFlag(EventReleaseSubmitActivity activity) {
		return activity.descFlag;
	}

	public static void setRewardFlag(EventReleaseSubmitActivity activity,
			boolean rewardFlag) {
		activity.rewardFlag = rewardFlag;
	}

	public static boolean getRewardFlag(EventReleaseSubmitActivity activity) {
		return activity.rewardFlag;
	}

	public static EventListResponse getEventInfo(EventReleaseSubmitActivity activity) {
		return activity.eventInfo;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Views are looked up before listeners are bound and before the intent fills them, because
		// the later steps dereference the view fields.
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_event_release_submit);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.base_back);
		submitButton = (Button) findViewById(R.id.submit);
		titleText = (TextView) findViewById(R.id.base_title);
		descEdit = (EditText) findViewById(R.id.description);
		rewardEdit = (EditText) findViewById(R.id.reward);
		descImage = (ImageView) findViewById(R.id.desc_image);
		descImage2 = (ImageView) findViewById(R.id.desc_image2);
		descImage3 = (ImageView) findViewById(R.id.desc_image3);
		descImage4 = (ImageView) findViewById(R.id.desc_image4);
		descImage5 = (ImageView) findViewById(R.id.desc_image5);
		rewardImage = (ImageView) findViewById(R.id.reward_image);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SubmitBackClickListener(this));
		submitButton.setOnClickListener(new EventSubmitClickListener(this));
		// Only the first description image and the reward image receive click listeners.
		descImage.setOnClickListener(new FirstImageEditClickListener(this));
		rewardImage.setOnClickListener(new SecondImageEditClickListener(this));
	}

	@Override
	public void ensureUi() {
		intent = getIntent();
		eventInfo = intent.getParcelableExtra("event");
		// Without an "event" extra, the layout texts and the empty image strings stay as they are.
		if (eventInfo != null) {
			titleText.setText("修改活动");
			submitButton.setText("修改");
			descEdit.setText(eventInfo.description);
			// descImages copies desc_images2, while the picture below is loaded from desc_images.
			// The reward side pairs rewardImages2 with rewardImages in the same way.
			descImages = eventInfo.desc_images2;
			// The def_image_backgroup drawable id is passed alongside the source. mContext is
			// inherited from FLActivity.
			AsyncImageUtils.setImagePicasso(mContext, descImage,
					eventInfo.desc_images, R.drawable.def_image_backgroup);

			rewardEdit.setText(eventInfo.reward);
			rewardImages = eventInfo.rewardImages2;
			AsyncImageUtils.setImagePicasso(mContext, rewardImage,
					eventInfo.rewardImages, R.drawable.def_image_backgroup);
		}
	}
}
