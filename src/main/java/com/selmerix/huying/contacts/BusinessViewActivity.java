/*
 * Shows one business's detail page. ensureUi reads the "u_id" extra, hides the scroll view, shows
 * progress and sends Api.is_add with busCallBack, and the filling of the page is left to the
 * callback and listener objects, each built with this activity. All callbacks are created as field
 * initializers, when the activity object is constructed and before onCreate links any view. The
 * static getters and setters give those outside classes access to the views and let them store the
 * user info, response, id, name and account. setpercent turns a score out of 5 into a percentage
 * string.
 */
package com.selmerix.huying.contacts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.View;

import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;

import unnamed.BusinessViewFollowCallBack;
import unnamed.BusinessChatListener;
import unnamed.BusinessAddListener;
import unnamed.BusinessCancelListener;
import unnamed.CallPhoneListener;
import unnamed.CallTelephoneListener;
import unnamed.OpenMapListener;
import unnamed.OpenEvaluationListener;
import unnamed.BusinessSubmitCallback;
import unnamed.BusinessInfoCallback;
import unnamed.FollowChatCallback;
import unnamed.BusinessViewFinishListener;
import unnamed.OpenWebsiteListener;
import unnamed.EvaluationLayoutClickListener;
import unnamed.ShowImageListener;
import unnamed.ShowAvatarListener;

public class BusinessViewActivity extends FLActivity{
	
	/*
	 *返回按钮 
	 */
	private ImageButton back;
	/**
	 * In bindListener a click on this layout goes to CallTelephoneListener.
	 */
	private RelativeLayout users;//用户头像昵称部分
	private RelativeLayout rightLayout;
	private Button add;
	private Button addUser;
	private Button cancel;
	 
	/**
	 * Null until some caller stores a value through setUserInfo.
	 */
	private UserInfo userInfo;//用户信息
	private LinearLayout phone;//电话
	private LinearLayout website;//网址
	private LinearLayout evaluation;//全部评论
	/**
	 * Stored and read only through setResetResponse and getResetResponse; null until set.
	 */
	private ResetpwdResponse response;
	public SharedPreferences preferences;
	/**
	 * Taken from the launch intent in ensureUi and replaceable through setUserId.
	 */
	private int userId;
	/**
	 * Hidden in ensureUi while the request runs; nothing in this class makes it visible again.
	 */
	public ScrollView scrollView;
	private LinearLayout count;
	private LinearLayout final_layout;
	private TextView nickname;
	private TextView sign;
	private TextView level;
	private TextView title;
	private TextView subTitle;
	private TextView business_phone;//商家电话
	private TextView site;
	//售价
	private TextView value;
	private TextView status;
	private TextView score;
	private TextView rate;
	private TextView countScore;
	private ImageView user_avatar;
	private ImageView photo;
	private String userAccount;
	/**
	 * Created with the activity object itself, before onCreate has run.
	 */
	public CallBack viewCallBack=new BusinessViewFollowCallBack(BusinessViewActivity.this);
	private String businessTitle;
	private ImageView bussBadge;
	private Intent getInfo;
	public CallBack addCallBack=new BusinessSubmitCallback(BusinessViewActivity.this);
	/**********商家详情请求*********/
	CallBack busCallBack=new BusinessInfoCallback(BusinessViewActivity.this);
	public CallBack followChatCallBack=new FollowChatCallback(BusinessViewActivity.this);
	// the follow answer, the own info read after it (the chat note) and the unfollow answer
	public CallBack infoCallBack=viewCallBack;
	public CallBack deleteCallBack=followChatCallBack;
	public CallBack statusCallBack=addCallBack;
	/*----------------------------------------------------------	
	 *                    onCreate方法      
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_businessview);
		// Same order as the other screens: views are linked before listeners are bound and before
		// ensureUi reads scrollView.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	/*
	 * 链接控件
	 */
	@Override
	public void linkUiVar() {
		users=(RelativeLayout)findViewById(2131165296);
		photo=(ImageView)findViewById(R.id.photo); //商家图片
		score=(TextView)findViewById(R.id.comment_detail_rate);
		rate=(TextView)findViewById(R.id.comment_detail_rate_avg);
		back=(ImageButton)findViewById(R.id.title_bar_back);
		rightLayout=(RelativeLayout)findViewById(R.id.right_layout);
		add=(Button)findViewById(R.id.add_my_business);
		addUser=(Button)findViewById(R.id.title_bar_add);
		cancel=(Button)findViewById(R.id.report_business);
		nickname=(TextView)findViewById(R.id.conversation_text_first);
		sign=(TextView)findViewById(R.id.signature_text_first);
		final_layout=(LinearLayout)findViewById(R.id.list_businessviews_layout);
		level=(TextView)findViewById(R.id.follow_map_line3);
		website=(LinearLayout)findViewById(R.id.layout_website);//官网
		evaluation=(LinearLayout)findViewById(R.id.comment_layout);//所有评论
		scrollView=(ScrollView)findViewById(2131165286);
		user_avatar=(ImageView)findViewById(R.id.bussniess_avatar);
		phone=(LinearLayout)findViewById(R.id.telephone_layout);
		title=(TextView)findViewById(R.id.text_one);
		subTitle=(TextView)findViewById(R.id.con_follow_text);
		business_phone=(TextView)findViewById(2131165300);
		site=(TextView)findViewById(2131165302);
		value=(TextView)findViewById(R.id.comment_detail_price);
		status=(TextView)findViewById(R.id.comment_detail_avg_price);
		count=(LinearLayout)findViewById(R.id.comment_detail_layout);
		countScore=(TextView)findViewById(R.id.comment_detail_count_comment);
		bussBadge=(ImageView)findViewById(R.id.icon_badge);
		preferences=getSharedPreferences("user", MODE_PRIVATE);
		// The launch intent is kept here for getLaunchIntent; it is null until linkUiVar runs.
		getInfo=getIntent();
	}
	@Override
	public void bindListener() {
		back.setOnClickListener(new BusinessViewFinishListener(BusinessViewActivity.this));
		website.setOnClickListener(new OpenWebsiteListener(BusinessViewActivity.this));
		evaluation.setOnClickListener(new EvaluationLayoutClickListener(BusinessViewActivity.this));
		photo.setOnClickListener(new ShowImageListener(BusinessViewActivity.this));
		user_avatar.setOnClickListener(new ShowAvatarListener(BusinessViewActivity.this));
		// The add button is bound to the chat listener and the title-bar addUser button to the add
		// listener; getChatButton returns addUser and getAddFriendButton returns add.
		add.setOnClickListener(new BusinessChatListener(BusinessViewActivity.this));
		addUser.setOnClickListener(new BusinessAddListener(BusinessViewActivity.this));
		cancel.setOnClickListener(new BusinessCancelListener(BusinessViewActivity.this));
		phone.setOnClickListener(new CallPhoneListener(BusinessViewActivity.this));
		//电话拨号
		users.setOnClickListener(new CallTelephoneListener(BusinessViewActivity.this));
		//商家地址跳转
		final_layout.setOnClickListener(new OpenMapListener(BusinessViewActivity.this));
		//评论跳转
		count.setOnClickListener(new OpenEvaluationListener(BusinessViewActivity.this));
	}
	@Override
	public void ensureUi() {
		// Defaults to 0 when the extra is missing, and that 0 is then sent in the request.
		userId=this.getIntent().getIntExtra("u_id", 0);
		// The content stays hidden and the progress indicator stays up until other code responds
		// to the request.
		scrollView.setVisibility(View.GONE);
		showProgress();
		// The result of is_add for this id is delivered to busCallBack.
		new Api(busCallBack, mApp).is_add(userId);
	}
	//百分比计算
	public String setpercent(String str)
	 {
	 // The percent format multiplies by 100 and keeps at most two fraction digits, in the default
	 // locale: "4.5" gives 0.9, shown as "90%", and "3.3333" gives 0.66666, shown as "66.67%".
	 NumberFormat nt = NumberFormat.getPercentInstance();
	 nt.setMaximumFractionDigits(2);
	 double width=MsStringUtils.str2double(str);
	 String per=String.valueOf(nt.format(width/5));
	 return per;
	 }
	/**
	 * Static accessors over the private fields, each taking the activity explicitly.
	 */
	public static Button getChatButton(BusinessViewActivity bActivity) {
		return bActivity.addUser;
	}

	public static Button getReportButton(BusinessViewActivity bActivity) {
		return bActivity.cancel;
	}

	public static Button getAddFriendButton(BusinessViewActivity bActivity) {
		return bActivity.add;
	}

	public static void setUserInfo(BusinessViewActivity bActivity,UserInfo userInfo) {
		bActivity.userInfo = userInfo;
	}

	public static UserInfo getUserInfo(BusinessViewActivity bActivity) {
		return bActivity.userInfo;
	}

	public static LinearLayout getPhoneLayout(BusinessViewActivity bActivity) {
		return bActivity.phone;
	}

	public static LinearLayout getEvaluationLayout(BusinessViewActivity bActivity) {
		return bActivity.evaluation;
	}

	public static ResetpwdResponse getResetResponse(BusinessViewActivity bActivity) {
		return bActivity.response;
	}

	public static void setResetResponse(BusinessViewActivity bActivity,ResetpwdResponse response) {
		bActivity.response = response;
	}

	public static TextView getNicknameView(BusinessViewActivity bActivity) {
		return bActivity.nickname;
	}

	public static TextView getSignatureView(BusinessViewActivity bActivity) {
		return bActivity.level;
	}

	public static TextView getLevelView(BusinessViewActivity bActivity) {
		return bActivity.sign;
	}

	public static TextView getTitleText(BusinessViewActivity bActivity) {
		return bActivity.title;
	}

	public static TextView getSubtitleText(BusinessViewActivity bActivity) {
		return bActivity.subTitle;
	}

	/**
	 * getDetailText returns the business phone view and getExtraText returns the site view.
	 */
	public static TextView getDetailText(BusinessViewActivity bActivity) {
		return bActivity.business_phone;
	}

	public static TextView getExtraText(BusinessViewActivity bActivity) {
		return bActivity.site;
	}

	public static TextView getValueText(BusinessViewActivity bActivity) {
		return bActivity.value;
	}

	public static TextView getStatusText(BusinessViewActivity bActivity) {
		return bActivity.status;
	}

	public static TextView getScoreText(BusinessViewActivity bActivity) {
		return bActivity.countScore;
	}

	public static TextView getRateText(BusinessViewActivity bActivity) {
		return bActivity.rate;
	}

	public static TextView getCountText(BusinessViewActivity bActivity) {
		return bActivity.score;
	}

	public static ImageView getAvatarView(BusinessViewActivity bActivity) {
		return bActivity.user_avatar;
	}

	public static ImageView getPhotoView(BusinessViewActivity bActivity) {
		return bActivity.photo;
	}

	/**
	 * Overrides the id read from the intent in ensureUi.
	 */
	public static void setUserId(BusinessViewActivity bActivity,int u) {
		bActivity.userId=u;
	}

	public static int getUserId(BusinessViewActivity bActivity) {
		return bActivity.userId;
	}
	/**
	 * The name is stored in businessTitle, which getUserName reads back.
	 */
	public static void setUserName(BusinessViewActivity bActivity,String u) {
		 bActivity.businessTitle=u;
	}
	public static void setUserAccount(BusinessViewActivity bActivity,String n) {
		 bActivity.userAccount=n;
	}
	public static String getUserAccount(BusinessViewActivity bActivity) {
		return bActivity.userAccount;
	}
	public static String getUserName(BusinessViewActivity bActivity) {
		return bActivity.businessTitle;
	}
	public static ImageView getBadgeView(BusinessViewActivity bActivity) {
		 return bActivity.bussBadge;
	}
	/**
	 * Returns the intent captured in linkUiVar.
	 */
	public static Intent getLaunchIntent(BusinessViewActivity bActivity) {
		 return bActivity.getInfo;
	}
}
