/*
 * Profile tab. Clickable rows each get their own listener class. Three CallBack objects are
 * created together with the activity and reach its views through the static accessors. Each
 * onResume hides the hosting MainActivity's progress bar and the scroll view. If the user is not
 * logged in it calls signin; otherwise it shows progress and requests the user info, with
 * userInfoCallBack receiving the result. ensureUi hides some rows, depending on the user type
 * stored in preferences.
 */
package com.selmerix.huying.tab;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selmerix.huying.MainActivity;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.selmerix.huying.widget.RoundAngleImageView;
import com.mslibs.api.CallBack;

import unnamed.TabMyUserInfoCallback;
import unnamed.TabMyShareAccountListener;
import unnamed.TabMyEvaluationListener;
import unnamed.TabMyAboutUsListener;
import unnamed.TabMyAvatarClickListener;
import unnamed.TabMyAvatarUploadCallback;
import unnamed.AvatarSaveCallback;
import unnamed.SettingClickListener;
import unnamed.FeedbackClickListener;
import unnamed.SafeClickListener;
import unnamed.ReleaseCaseClickListener;
import unnamed.JoinCaseClickListener;
import unnamed.ViewEvaluationClickListener;

public class TabMyActivity extends FLActivity {
    /**
     * Package-private user preferences opened in linkUiVar; ensureUi reads their type key, with a
     * default of 0.
     */
    SharedPreferences preferences;
    private RelativeLayout settingLayout;
    private RelativeLayout releaseCaseLayout;
    private RelativeLayout joinCaseLayout;
    private RelativeLayout serviceEvaluationLayout;
    private RelativeLayout shareAccountLayout;
    private RelativeLayout evaluationLayout;
    private RelativeLayout aboutUsLayout;
    private RelativeLayout translateDevicesLayout;
    private RelativeLayout feedbackLayout;
    private TextView nameText;
    private TextView phoneText;
    private TextView accountText;
    /**
     * Set by other classes through setUserInfo; this class itself never assigns it.
     */
    private UserInfo userInfo;
    private RoundAngleImageView avatarView;
    private ScrollView scrollView;
    private ImageView avatarImage;
    /**
     * A boxed Boolean, started at false by the constructor and changed only through
     * setLoggingFlag.
     */
    private Boolean loggingFlag;

    public static TextView getPhoneText(TabMyActivity activity) {
        return activity.phoneText;
    }

    public static TextView getNameText(TabMyActivity _this) {
        return _this.nameText;
    }

    public static TextView getAccountText(TabMyActivity _this) {
        return _this.accountText;
    }

    public static UserInfo getUserInfo(TabMyActivity _this) {
        return _this.userInfo;
    }

    public static void setUserInfo(TabMyActivity _this, UserInfo u) {
        _this.userInfo = u;
    }


    public static RoundAngleImageView getAvatarView(TabMyActivity _this) {
        return _this.avatarView;
    }

    public static ScrollView getScrollView(TabMyActivity _this) {
        return _this.scrollView;
    }

    public static void setLoggingFlag(TabMyActivity _this, Boolean l) {
        _this.loggingFlag = l;
    }

    public static Boolean getLoggingFlag(TabMyActivity _this) {
        return _this.loggingFlag;
    }

    public static ImageView getAvatarImage(TabMyActivity _this) {
        return _this.avatarImage;
    }

    public TabMyActivity() {
        this.loggingFlag = Boolean.valueOf(false);
    }

    /**
     * Field initializers run before the constructor body, so these callbacks hold this activity
     * from construction onward, before onCreate has found any view.
     */
    public CallBack userInfoCallBack = new TabMyUserInfoCallback(this);
    public CallBack uploadCallBack = new TabMyAvatarUploadCallback(this);
    /**
     * Public, and not passed to any call in this class.
     */
    public CallBack logoutCallBack = new AvatarSaveCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.TAG = this.TAG;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_my);

        linkUiVar();
        bindListener();
        ensureUi();

    }

    @Override
    public void linkUiVar() {
        preferences = getSharedPreferences("user", MODE_PRIVATE);
        translateDevicesLayout = (RelativeLayout) findViewById(R.id.tab_my_translate_devices);
        settingLayout = (RelativeLayout) findViewById(R.id.tab_my_setting);
        releaseCaseLayout = (RelativeLayout) findViewById(R.id.tab_my_btn_release_case);
        joinCaseLayout = (RelativeLayout) findViewById(R.id.tab_my_btn_join_case);
        serviceEvaluationLayout = (RelativeLayout) findViewById(R.id.tab_my_btn_service_eva);
        shareAccountLayout = (RelativeLayout) findViewById(R.id.tab_my_btn_share_account);
        evaluationLayout = (RelativeLayout) findViewById(R.id.tab_my_btn_eva);
        aboutUsLayout = (RelativeLayout) findViewById(R.id.tab_my_about_us);
        feedbackLayout = (RelativeLayout) findViewById(R.id.tab_my_btn_feedback);
        nameText = (TextView) findViewById(R.id.tab_my_name);
        phoneText = (TextView) findViewById(R.id.tab_my_phone);
        accountText = (TextView) findViewById(R.id.tab_my_account);
        avatarImage = (ImageView) findViewById(R.id.tab_my_info_account_city);
        avatarView = (RoundAngleImageView) findViewById(R.id.tab_my_info_avatar);
        scrollView = ((ScrollView) findViewById(R.id.mine_main));
    }

    @Override
    public void bindListener() {
        settingLayout.setOnClickListener(new SettingClickListener(this));
        feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
        translateDevicesLayout.setOnClickListener(new SafeClickListener(this));
        releaseCaseLayout.setOnClickListener(new ReleaseCaseClickListener(this));
        joinCaseLayout.setOnClickListener(new JoinCaseClickListener(this));
        serviceEvaluationLayout.setOnClickListener(new ViewEvaluationClickListener(this));
        shareAccountLayout.setOnClickListener(new TabMyShareAccountListener(this));
        evaluationLayout.setOnClickListener(new TabMyEvaluationListener(this));
        aboutUsLayout.setOnClickListener(new TabMyAboutUsListener(this));
        avatarView.setOnClickListener(new TabMyAvatarClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainActivity mainActivity = (MainActivity) this.getParent();
        mainActivity.findViewById(R.id.view_progress_bar_my).setVisibility(View.GONE);
        if (!mApp.isLogged()) {
            signin();
            // The scroll view is hidden in both branches; this class only ever hides it, and other
            // code reaches it through getScrollView.
            scrollView.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            // The info request starts on every logged-in resume, so each return to this tab
            // fetches the user info again.
            showProgress();
            new Api(userInfoCallBack, mApp).get_userInfo();
        }
    }

    @Override
    public void ensureUi() {
        // Type 1 hides the translate-devices row; any other value, and a missing key (read as 0),
        // leave it as the layout defines.
        if (preferences.getInt("type", 0) == 1) {
            translateDevicesLayout.setVisibility(View.GONE);
        }

        // Always hidden, even though bindListener still attaches TabMyEvaluationListener to it.
        evaluationLayout.setVisibility(View.GONE);
    }


}
