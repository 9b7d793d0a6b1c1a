/*
 * Lets the user rate and comment on another user for an event, reusing the same
 * activity_view_require_evaluate layout as the case screen. onCreate links the views, attaches
 * close and submit listeners plus one shared rating listener for all five rate buttons, then fills
 * the header from the "user" Parcelable extra. rating starts at 0 and changes only through
 * setRating. Assignment reads more extras into fields and sends is_evaluate with type "3", with
 * checkCallBack taking the reply.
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

import unnamed.EventFinishCallback;
import unnamed.EventEvaluatedCallback;
import unnamed.EventEvaluateCloseClickListener;
import unnamed.EventCommentClickListener;
import unnamed.EventRatingClickListener;

public class ViewEventEvaluateActivity extends FLActivity {
    private ImageView avatarImage, levelImage;
    private TextView nameText, scoreText, levelText;
    private EditText commentEdit;

    private Button rateOneButton, rateTwoButton, rateThreeButton, rateFourButton, rateFiveButton;
    private Button submitButton;

    private ImageButton backButton;

    /**
     * eventId and isOwner default to -1 when their extras are missing. itemId stays 0 until
     * Assignment sets it, and 0 in rating means no rating has been stored.
     */
    private int eventId, itemId, isOwner, rating = 0;
    private String userId, title, time, distance, caseLat, caseLng;
    /**
     * evaluateCallBack is public so other classes can use it for a request. checkCallBack receives
     * the reply to the is_evaluate call made in Assignment.
     */
    public CallBack evaluateCallBack = new EventFinishCallback(this);
	/**
	 * Set from the "user" extra's id in ensureUi.
	 */
	private int evaluatedUserId;
    CallBack checkCallBack = new EventEvaluatedCallback(this);
    
    public static Button getRateOneButton(ViewEventEvaluateActivity activity) {
        return activity.rateOneButton;
    }

    public static Button getRateTwoButton(ViewEventEvaluateActivity activity) {
        return activity.rateTwoButton;
    }

    public static Button getRateThreeButton(ViewEventEvaluateActivity activity) {
        return activity.rateThreeButton;
    }

    public static Button getRateFourButton(ViewEventEvaluateActivity activity) {
        return activity.rateFourButton;
    }

    public static Button getRateFiveButton(ViewEventEvaluateActivity activity) {
        return activity.rateFiveButton;
    }

    public static EditText getCommentEdit(ViewEventEvaluateActivity activity) {
        return activity.commentEdit;
    }

    /**
     * This is the only write to rating within this class. getRating returns the last value stored
     * here.
     */
    public static void setRating(ViewEventEvaluateActivity activity, int rating) {
        activity.rating = rating;
    }

    public static int getRating(ViewEventEvaluateActivity activity) {
        return activity.rating;
    }

    public static int getIsOwner(ViewEventEvaluateActivity activity) {
        return activity.isOwner;
    }

    public static int getEventId(ViewEventEvaluateActivity activity) {
        return activity.eventId;
    }
    public static int getEvaluatedUserId(ViewEventEvaluateActivity activity) {
        return activity.evaluatedUserId;
    }    
    /**
     * itemId and the string fields hold their values only after Assignment has run. Before that,
     * the getters return 0 or null.
     */
    public static int getItemId(ViewEventEvaluateActivity activity) {
        return activity.itemId;
    }    
    public static String getTitle(ViewEventEvaluateActivity activity) {
        return activity.title;
    }  
    public static String getUserId(ViewEventEvaluateActivity activity) {
        return activity.userId;
    } 
    
    public static String getTime(ViewEventEvaluateActivity activity) {
        return activity.time;
    } 
    
    public static String getDistance(ViewEventEvaluateActivity activity) {
        return activity.distance;
    } 
    public static String getCaseLat(ViewEventEvaluateActivity activity) {
        return activity.caseLat;
    } 
    
    public static String getCaseLng(ViewEventEvaluateActivity activity) {
        return activity.caseLng;
    } 

    /**
     * bindListener and ensureUi both use fields that linkUiVar sets, so linkUiVar has to run
     * first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.TAG = TAG;
        this.setContentView(R.layout.activity_view_require_evaluate);

        this.linkUiVar();
        this.bindListener();

        this.ensureUi();
    }

    @Override
    public void linkUiVar() {
        this.avatarImage = (ImageView) this.findViewById(R.id.iv_require_evaluate_person_avatar);
        this.nameText = (TextView) this.findViewById(R.id.tv_require_evaluate_person_name);
        this.scoreText = (TextView) this.findViewById(R.id.tv_require_evaluate_level_text);
        // levelText and submitButton are found by numeric id; every other view uses an R.id name.
        this.levelText = (TextView) this.findViewById(2131165292);

        this.rateOneButton = (Button) this.findViewById(R.id.btn_require_evaluate_rate_one);
        this.rateTwoButton = (Button) this.findViewById(R.id.btn_require_evaluate_rate_two);

        this.levelImage = (ImageView) this.findViewById(R.id.rating_bar_level);

        this.rateThreeButton = (Button) this.findViewById(R.id.btn_require_evaluate_rate_three);
        this.rateFourButton = (Button) this.findViewById(R.id.btn_require_evaluate_rate_four);
        this.rateFiveButton = (Button) this.findViewById(R.id.btn_require_evaluate_rate_five);

        this.submitButton = (Button) this.findViewById(2131165322);

        this.backButton = (ImageButton) this.findViewById(R.id.backImage);
        this.commentEdit = (EditText) this.findViewById(R.id.et_require_evaluate_comment);
    }

    @Override
    public void bindListener() {
        // Each listener is built around this activity and reaches its state through the static
        // accessors.
        this.backButton.setOnClickListener(new EventEvaluateCloseClickListener(this));
        this.submitButton.setOnClickListener(new EventCommentClickListener(this));
        // A single listener instance is shared by all five rate buttons, so it must tell them
        // apart itself.
        EventRatingClickListener ratingClickListener = new EventRatingClickListener(this);
        this.rateOneButton.setOnClickListener(ratingClickListener);
        this.rateTwoButton.setOnClickListener(ratingClickListener);
        this.rateThreeButton.setOnClickListener(ratingClickListener);
        this.rateFourButton.setOnClickListener(ratingClickListener);
        this.rateFiveButton.setOnClickListener(ratingClickListener);
    }

    /**
     * The "user" extra is required: if it is absent, info is null and info.id throws.
     */
    @Override
    public void ensureUi() {
        Intent intent = this.getIntent();

        // This screen identifies its subject by the "event" extra, whereas the case screen uses
        // "require" and "apply_id".
        this.eventId = intent.getIntExtra("event", -1);
        UserInfo info = intent.getParcelableExtra("user");
        this.isOwner = intent.getIntExtra("is_owner", -1);
        
        this.evaluatedUserId = info.id;
        this.nameText.setText(info.nice_name);
        this.levelText.setText(info.level + "");

        this.levelImage.setImageResource(this.getImagename(info.level));
        // Percent format with at most two decimals. For example, a score of "3" becomes 0.6 and
        // shows "60%".
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMaximumFractionDigits(2);//设置百分数精确度2即保留两位小数

        this.scoreText.setText(nf.format(
                MsStringUtils.str2double(info.score) / 5.0) + "");

        // The avatar loads asynchronously with Picasso, with img_default_avatar as the
        // placeholder.
        AsyncImageUtils.setImagePicasso(mContext, this.avatarImage, info.avatar, R.drawable.img_default_avatar);
    }
    /**
     * Reads the listing details from the Intent and starts the check. It must run before the
     * string getters or getItemId are used.
     */
    public void Assignment(){
    	Intent intent = this.getIntent();
        this.userId = intent.getStringExtra("userId");
        this.title = intent.getStringExtra("title");
        this.time = intent.getStringExtra("time");
        this.distance = intent.getStringExtra("distance");
        // The "id" extra goes into itemId here, defaulting to -1 when missing, and the request
        // then sends it as a string.
        this.itemId = intent.getIntExtra("id", -1);
        this.caseLat = intent.getStringExtra("caseLat");
        this.caseLng = intent.getStringExtra("caseLng");
    	Api api =new Api(checkCallBack,mApp);
    	// Type "3" marks an event check, while the case screen sends "1" for the same call.
    	api.is_evaluate(userId, itemId+"", "3");
    }
}
