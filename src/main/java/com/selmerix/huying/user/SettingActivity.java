/*
 * Settings screen with an account-info row, a third-party-login row, a logout button and back
 * navigation. onCreate initialises ShareSDK, which onDestroy stops, then links the views and
 * attaches the listeners. ensureUi then adjusts the screen from the private "user"
 * SharedPreferences.
 */
package com.selmerix.huying.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.SettingModifyInfoClickListener;
import unnamed.SettingPwdChangeClickListener;
import unnamed.SettingBackListener;
import unnamed.SettingLogoutClickListener;

public class SettingActivity extends FLActivity {
    /**
     * Public so code outside the class can read it. It is opened in linkUiVar, before ensureUi
     * reads it.
     */
    public SharedPreferences prefs;
    private Button logoutButton;
    private LinearLayout accountLayout, thirdLoginLayout;
    private ImageButton backButton;
    private TextView titleText;
    int counter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        ShareSDK.initSDK(this);
        setContentView(R.layout.user_setting);

        linkUiVar();
        bindListener();
        ensureUi();
    }


    @Override
    protected void onDestroy() {
        // stopSDK pairs with the initSDK call in onCreate and runs before super.onDestroy.
        ShareSDK.stopSDK(this);
        super.onDestroy();
    }


    @Override
    public void linkUiVar() {
        titleText = (TextView) findViewById(R.id.user_setting_account_info_label);
        accountLayout = (LinearLayout) findViewById(R.id.user_setting_account_info_layout);
        thirdLoginLayout = (LinearLayout) findViewById(R.id.user_setting_third_login_layout);
        backButton = (ImageButton) findViewById(R.id.title_navigator_left_btn);
        logoutButton = (Button) findViewById(R.id.logout_button);
        this.prefs = getSharedPreferences("user", MODE_PRIVATE);
    }


    @Override
    public void bindListener() {
        accountLayout.setOnClickListener(new SettingModifyInfoClickListener(this));
        thirdLoginLayout.setOnClickListener(new SettingPwdChangeClickListener(this));

        backButton.setOnClickListener(new SettingBackListener(this));

        logoutButton.setOnClickListener(new SettingLogoutClickListener(this));
    }


    @Override
    public void ensureUi() {
        // A missing type key reads as 0, which leaves the label's layout text in place; only a
        // stored 1 replaces it.
        if (prefs.getInt("type", 0) == 1) {
            titleText.setText("商家信息修改");
        }
        // The default of -1 keeps the row visible when third_login was never saved. Only a stored
        // 1 hides the row, and GONE also removes the space it took.
        if (prefs.getInt("third_login", -1) == 1) {
            thirdLoginLayout.setVisibility(View.GONE);
        }
    }

}
