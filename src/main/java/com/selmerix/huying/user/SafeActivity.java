/*
 * Shows the account's push and sound switches. onCreate initialises ShareSDK, inflates the layout,
 * then links the views and attaches the back and switch listeners. ensureUi then hides the scroll
 * content, shows progress and starts a get_userInfo request with infoCallBack. Listener and
 * callback objects are built around this activity and reach its switches, scroll view and UserInfo
 * through the static accessors.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import cn.sharesdk.framework.ShareSDK;

import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.selmerix.huying.widget.SlipButton;
import com.mslibs.api.CallBack;

import unnamed.SafeInfoCallBack;
import unnamed.SafeInfoLoadCallBack;
import unnamed.SafeBackListener;
import unnamed.SafePhoneSwitchListener;
import unnamed.SafeEmailSwitchListener;

public class SafeActivity extends FLActivity {
    public CallBack callBack;
    private ImageButton backButton;

    private SlipButton pushSwitch, soundSwitch;

    private ScrollView contentScroll;

    private UserInfo userInfo;
    CallBack infoCallBack;


    /**
     * There are two callbacks. infoCallBack is the one ensureUi passes to get_userInfo; callBack
     * is public and is not passed to any request in this class.
     */
    public SafeActivity() {
        this.callBack = new SafeInfoCallBack(this);
        this.infoCallBack = new SafeInfoLoadCallBack(this);
    }

    public static SlipButton getPushSwitch(SafeActivity param) {
        return param.pushSwitch;
    }

    public static SlipButton getSoundSwitch(SafeActivity param) {
        return param.soundSwitch;
    }

    public static UserInfo getUserInfo(SafeActivity param) {
        return param.userInfo;
    }

    public static void setUserInfo(SafeActivity param, UserInfo userInfo) {
        param.userInfo = userInfo;
    }

    public static ScrollView getContentScroll(SafeActivity param) {
        return param.contentScroll;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        ShareSDK.initSDK(this);
        setContentView(R.layout.user_safe);

        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        this.pushSwitch = (SlipButton) findViewById(R.id.user_safe_push_switch);
        this.soundSwitch = (SlipButton) findViewById(R.id.user_safe_sound_switch);
        this.contentScroll = (ScrollView) findViewById(R.id.scroll_content);

        this.backButton = (ImageButton) findViewById(R.id.title_navigator_left_btn);
    }

    @Override
    public void bindListener() {
        this.backButton.setOnClickListener(new SafeBackListener(this));

        // SlipButton takes its own SetOnChangedListener instead of a standard click listener, and
        // each switch gets a separate listener.
        this.pushSwitch.SetOnChangedListener(new SafePhoneSwitchListener(this));
        this.soundSwitch.SetOnChangedListener(new SafeEmailSwitchListener(this));
    }

    @Override
    public void ensureUi() {
        // The content is set to GONE and progress is shown before the request. Nothing in this
        // class makes the content visible again; getContentScroll exposes the view to other code.
        this.contentScroll.setVisibility(View.GONE);
        this.showProgress();
        Api api = new Api(this.infoCallBack, this.mApp);
        api.get_userInfo();
    }

}
