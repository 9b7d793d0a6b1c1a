/*
 * Lets the user rate and comment on another user for a case. onCreate links the views of
 * activity_view_require_evaluate, attaches a close listener, a submit listener and one shared
 * score listener for all five rate buttons, then fills the header from the "user" Parcelable
 * extra. rating starts at 0 and changes only through setRating. Assignment reads the case extras
 * into fields and sends is_evaluate with type "1", with checkCallBack taking the reply. Outside
 * code reaches all of this state through the static accessors.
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

import unnamed.CaseFinishCallback;
import unnamed.CaseEvaluatedCallback;
import unnamed.CaseEvaluateCloseClickListener;
import unnamed.CaseCommentClickListener;
import unnamed.CaseScoreClickListener;

public class ViewCaseEvaluateActivity extends FLActivity {
    private ImageView avatarImage, levelImage;
    private TextView nameText, scoreText, levelText;
    private EditText commentEdit;

    private Button rateOneButton, rateTwoButton, rateThreeButton, rateFourButton, rateFiveButton;
    private Button submitButton;

    private ImageButton backButton;

    /**
     * requireId, applyId and isOwner default to -1 when their extras are missing. caseId stays 0
     * until Assignment sets it, and 0 in rating means no rating has been stored.
     */
    private int requireId, applyId, caseId, isOwner, evaluatedUserId, rating = 0;
    private String userId, title, time, distance, caseLat, caseLng;
    
    /**
     * evaluateCallBack is public so other classes can pass it to a request. checkCallBack receives
     * the is_evaluate reply sent by Assignment.
     */
    public CallBack evaluateCallBack = new CaseFinishCallback(this);
    CallBack checkCallBack = new CaseEvaluatedCallback(this);
    
    
    public static Button getRateOneButton(ViewCaseEvaluateActivity activity) {
        return activity.rateOneButton;
    }

    public static Button getRateTwoButton(ViewCaseEvaluateActivity activity) {
        return activity.rateTwoButton;
    }

    public static Button getRateThreeButton(ViewCaseEvaluateActivity activity) {
        return activity.rateThreeButton;
    }

    public static Button getRateFourButton(ViewCaseEvaluateActivity activity) {
        return activity.rateFourButton;
    }

    public static Button getRateFiveButton(ViewCaseEvaluateActivity activity) {
        return activity.rateFiveButton;
    }

    public static EditText getCommentEdit(ViewCaseEvaluateActivity activity) {
        return activity.commentEdit;
    }

    /**
     * This is the only write to rating within this class. getRating reports whatever value was
     * last passed in here.
     */
    public static void setRating(ViewCaseEvaluateActivity activity, int rating) {
        activity.rating = rating;
    }

    public static int getRating(ViewCaseEvaluateActivity activity) {
        return activity.rating;
    }

    public static int getIsOwner(ViewCaseEvaluateActivity activity) {
        return activity.isOwner;
    }

    public static int getRequireId(ViewCaseEvaluateActivity activity) {
        return activity.requireId;
    }
    public static int getEvaluatedUserId(ViewCaseEvaluateActivity activity) {
        return activity.evaluatedUserId;
    }    
    /**
     * caseId, title, userId, time, distance, caseLat and caseLng are set only in Assignment.
     * Before it runs, the strings are null and caseId is 0.
     */
    public static int getCaseId(ViewCaseEvaluateActivity activity) {
        return activity.caseId;
    }    
    public static String getTitle(ViewCaseEvaluateActivity activity) {
        return activity.title;
    }  
    public static String getUserId(ViewCaseEvaluateActivity activity) {
        return activity.userId;
    } 
    
    public static String getTime(ViewCaseEvaluateActivity activity) {
        return activity.time;
    } 
    
    public static String getDistance(ViewCaseEvaluateActivity activity) {
        return activity.distance;
    } 
    public static int getApplyId(ViewCaseEvaluateActivity activity) {
        return activity.applyId;
    } 
    public static String getCaseLat(ViewCaseEvaluateActivity activity) {
        return activity.caseLat;
    } 
    
    public static String getCaseLng(ViewCaseEvaluateActivity activity) {
        return activity.caseLng;
    } 
    /**
     * ensureUi runs last because it writes to nameText, scoreText, levelImage, levelText and
     * avatarImage, which linkUiVar must have linked first.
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
        this.levelImage = (ImageView) this.findViewById(R.id.rating_bar_level);
        this.scoreText = (TextView) this.findViewById(R.id.tv_require_evaluate_level_text);
        // levelText and submitButton are looked up by numeric id rather than by an R.id name.
        this.levelText = (TextView) this.findViewById(2131165292);

        this.rateOneButton = (Button) this.findViewById(R.id.btn_require_evaluate_rate_one);
        this.rateTwoButton = (Button) this.findViewById(R.id.btn_require_evaluate_rate_two);
        this.rateThreeButton = (Button) this.findViewById(R.id.btn_require_evaluate_rate_three);
        this.rateFourButton = (Button) this.findViewById(R.id.btn_require_evaluate_rate_four);
        this.rateFiveButton = (Button) this.findViewById(R.id.btn_require_evaluate_rate_five);

        this.submitButton = (Button) this.findViewById(2131165322);

        this.backButton = (ImageButton) this.findViewById(R.id.backImage);
        this.commentEdit = (EditText) this.findViewById(R.id.et_require_evaluate_comment);
        
    }

    @Override
    public void bindListener() {
        this.backButton.setOnClickListener(new CaseEvaluateCloseClickListener(this));
        this.submitButton.setOnClickListener(new CaseCommentClickListener(this));

        // A single listener instance serves all five buttons, so it has to work out which button
        // was pressed on its own.
        CaseScoreClickListener scoreClickListener = new CaseScoreClickListener(this);
        this.rateOneButton.setOnClickListener(scoreClickListener);
        this.rateTwoButton.setOnClickListener(scoreClickListener);
        this.rateThreeButton.setOnClickListener(scoreClickListener);
        this.rateFourButton.setOnClickListener(scoreClickListener);
        this.rateFiveButton.setOnClickListener(scoreClickListener);
    }

    /**
     * Reads the ids first, then fills the header from the "user" Parcelable. That extra is
     * required: if it is missing, info is null and info.id throws.
     */
    @Override
    public void ensureUi() {
        Intent intent = this.getIntent();
        this.requireId = intent.getIntExtra("require", -1);
        this.applyId = intent.getIntExtra("apply_id", -1);
        this.isOwner = intent.getIntExtra("is_owner", -1);

        UserInfo info = intent.getParcelableExtra("user");
        this.evaluatedUserId = info.id;
        this.nameText.setText(info.nice_name);

        // The percent formatter multiplies by 100. A score of "4.5" gives 0.9 and shows "90%",
        // while "4.123" gives 0.8246 and shows "82.46%".
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMaximumFractionDigits(2);//设置百分数精确度2即保留两位小数

        this.scoreText.setText(nf.format(
                MsStringUtils.str2double(info.score) / 5.0) + "");

        // getImagename maps the numeric level to a drawable resource id, and the same level is
        // also shown as text.
        this.levelImage.setImageResource(this.getImagename(info.level));
        this.levelText.setText(info.level + "");

        // Loads the avatar asynchronously with Picasso, using img_default_avatar as the
        // placeholder.
        AsyncImageUtils.setImagePicasso(mContext, this.avatarImage, info.avatar, R.drawable.img_default_avatar);
        
    }
    /**
     * Must run before the string and caseId getters are read. It sends is_evaluate with caseId
     * converted to a string, and caseId is -1 if the "id" extra is missing.
     */
    public void Assignment(){
    	Intent intent = this.getIntent();
        this.userId = intent.getStringExtra("userId");
        this.title = intent.getStringExtra("title");
        this.time = intent.getStringExtra("time");
        this.distance = intent.getStringExtra("distance");
        this.caseId = intent.getIntExtra("id", -1);
        this.caseLat = intent.getStringExtra("caseLat");
        this.caseLng = intent.getStringExtra("caseLng");
    	Api api =new Api(checkCallBack,mApp);
    	// Type "1" marks a case check, while the event evaluation screen sends "3" for the same
    	// call.
    	api.is_evaluate(userId, caseId+"", "1");
    }
}
