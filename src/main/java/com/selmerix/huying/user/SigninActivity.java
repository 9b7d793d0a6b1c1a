/*
 * Sign-in screen with phone and password inputs, register and forgot-password rows, and four
 * third-party login rows backed by ShareSDK. Third-party login goes through authorizePlatform. A
 * platform that already holds a valid session with a user id is handed straight to messageCallback
 * on the UI thread; any other platform is authorised, and its result goes to shareListener.
 * Callbacks, listeners and the countdown task are built in the constructor around this activity
 * and use the static accessors to read the inputs and store the UserResponse. onDestroy releases
 * ShareSDK and the countdown Timer.
 */
package com.selmerix.huying.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;

import com.selmerix.huying.R;
import com.selmerix.huying.type.UserResponse;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.SigninResetTimerTask;
import unnamed.SigninSinaWeiboClickListener;
import unnamed.SigninQZoneClickListener;
import unnamed.SigninFacebookClickListener;
import unnamed.SigninTwitterClickListener;
import unnamed.SigninPlatformActionListener;
import unnamed.SigninThirdPartyMessageHandler;
import unnamed.SigninLoginCallBack;
import unnamed.SigninCallBack;
import unnamed.CloseClickListener;
import unnamed.SigninClickListener;
import unnamed.ForgotPwdClickListener;
import unnamed.SignupNavClickListener;

public class SigninActivity extends FLActivity {
    /**
     * These flags are static, so they outlive any single activity and are shared by every
     * instance. Both start false in the static block and change only through their setters.
     */
    private static Boolean isLoggingIn;
    private static Boolean codeSent;
    public SharedPreferences prefs;
    boolean enabled;
    Timer countdownTimer;
    TimerTask countdownTask;
    PlatformActionListener shareListener;
    public Handler.Callback messageCallback;
    public CallBack loginCallBack;
    public CallBack registerCallBack;
    private ImageButton backButton;
    private EditText phoneInput;
    private EditText passwordInput;
    private Button loginButton;
    private LinearLayout registerLayout, forgotLayout, wechatLoginLayout, phoneLoginLayout, weiboLoginLayout, qqLoginLayout;
    private UserResponse response;
    /**
     * The location fields get their defaults in the constructor (0.0, 0.0 and an empty name), and
     * no method in this class changes them.
     */
    private double latitude;
    private double longitude;
    private String locationName;


    static {
        isLoggingIn = false;
        codeSent = false;
    }


    public SigninActivity() {
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.locationName = "";

        this.enabled = true;
        // A java.util.Timer starts its background thread as soon as it is constructed, so one runs
        // from construction until onDestroy cancels it. This class never schedules the task.
        this.countdownTimer = new Timer();
        this.countdownTask = new SigninResetTimerTask(this);
        this.shareListener = new SigninPlatformActionListener(this);
        this.messageCallback = new SigninThirdPartyMessageHandler(this);
        this.loginCallBack = new SigninLoginCallBack(this);
        this.registerCallBack = new SigninCallBack(this);
    }


    public static EditText getPhoneInput(SigninActivity param) {
        return param.phoneInput;
    }

    public static EditText getPasswordInput(SigninActivity param) {
        return param.passwordInput;
    }

    public static UserResponse getResponse(SigninActivity param) {
        return param.response;
    }

    public static void setResponse(SigninActivity param, UserResponse response) {
        param.response = response;
    }

    public static void setLoggingIn(Boolean loggingIn) {
        isLoggingIn = loggingIn;
    }

    public static void setCodeSent(Boolean sent) {
        codeSent = sent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.TAG = TAG;
        ShareSDK.initSDK(this);
        setContentView(R.layout.user_signin);

        String tag = TAG;
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(R.id.title_navigator_left_btn);
        phoneInput = (EditText) findViewById(R.id.user_signin_phone_input);
        passwordInput = (EditText) findViewById(R.id.user_signin_password_input);
        loginButton = (Button) findViewById(R.id.login_button);
        registerLayout = (LinearLayout) findViewById(R.id.user_signin_register_layout);
        forgotLayout = (LinearLayout) findViewById(R.id.user_signin_forgot_layout);
        wechatLoginLayout = (LinearLayout) findViewById(R.id.user_signin_wechat_login_layout);
        phoneLoginLayout = (LinearLayout) findViewById(R.id.user_signin_phone_login_layout);
        qqLoginLayout = (LinearLayout) findViewById(R.id.user_signin_qq_login_layout);
        weiboLoginLayout = (LinearLayout) findViewById(R.id.user_signin_weibo_login_layout);
        prefs = getSharedPreferences("user", MODE_PRIVATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        ShareSDK.stopSDK(this);
        // Cancelling stops the Timer's thread and drops any scheduled task; a cancelled Timer
        // can't be used again.
        countdownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void bindListener() {
        // Each row gets its own listener class, and each listener is built around this activity.
        backButton.setOnClickListener(new CloseClickListener(this));
        loginButton.setOnClickListener(new SigninClickListener(this));
        registerLayout.setOnClickListener(new ForgotPwdClickListener(this));
        forgotLayout.setOnClickListener(new SignupNavClickListener(this));
        qqLoginLayout.setOnClickListener(new SigninSinaWeiboClickListener(this));
        weiboLoginLayout.setOnClickListener(new SigninQZoneClickListener(this));
        wechatLoginLayout.setOnClickListener(new SigninFacebookClickListener(this));
        phoneLoginLayout.setOnClickListener(new SigninTwitterClickListener(this));
    }


    /**
     * A null platform does nothing. A valid platform whose db holds user id "42" skips
     * authorisation and sends message 1, then message 2 carrying the platform. A valid platform
     * with an empty id, or one that isn't valid, falls through to registering shareListener,
     * calling SSOSetting(true) and then authorize().
     */
    public static void authorizePlatform(SigninActivity activity, Platform paramPlatform) {
        if (paramPlatform != null) {
            if (paramPlatform.isValid()) {
                String userId = paramPlatform.getDb().getUserId();
                String token = paramPlatform.getDb().getToken();
                String userName = paramPlatform.getDb().getUserName();
                String tag = activity.TAG;
                String info = "token=" + token + " name=" + userName;
                // TextUtils.isEmpty treats both null and "" as empty, so either value sends the
                // platform on to authorisation.
                if (!TextUtils.isEmpty(userId)) {
                    UIHandler.sendEmptyMessage(1, activity.messageCallback);
                    activity.sendPlatformMessage(paramPlatform);
                    return;
                }
            }

            // The listener is set before authorize so that the authorisation result is delivered
            // to shareListener.
            paramPlatform.setPlatformActionListener(activity.shareListener);
            paramPlatform.SSOSetting(true);
            paramPlatform.authorize();
        }
    }

    /**
     * Public static entry point that lets outside code post a platform as message 2 without
     * calling the private method.
     */
    public static void handlePlatform(SigninActivity activity, Platform paramPlatform) {
        activity.sendPlatformMessage(paramPlatform);
    }

    private void sendPlatformMessage(Platform paramPlatform) {
        // Message 2 carries the platform as obj and is what messageCallback receives for a
        // platform; message 1 is sent empty from authorizePlatform.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = paramPlatform;
        UIHandler.sendMessage(msg, messageCallback);
    }

    @Override
    public void ensureUi() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and returns true, which marks the key as consumed so the
        // default handling doesn't also run. All other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void music() {
        // Broadcasts action to.mainImageTag through the application context, then plays the raw
        // sound odd.
        Intent mainImageTag = new Intent().setAction("to.mainImageTag");
        getApplicationContext().sendBroadcast(mainImageTag);
        MediaPlayer player = MediaPlayer.create(getApplicationContext(), R.raw.odd);
        // Releasing on completion frees the player's resources; once music returns, no other
        // reference to the player remains for later cleanup.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
