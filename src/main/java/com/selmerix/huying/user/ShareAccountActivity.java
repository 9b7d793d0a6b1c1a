/*
 * Lists authorisation entries in a ListView driven by an AuthAdapter, which serves as both the
 * adapter and the item-click handler. ShareSDK is initialised in onCreate and stopped in
 * onDestroy, and every resume redraws the list.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;

import cn.sharesdk.framework.ShareSDK;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.AuthAdapter;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ShareAccountBackListener;

public class ShareAccountActivity extends FLActivity {
    private ImageButton backButton;
    ListView authList;
    private AuthAdapter authAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;

        setContentView(R.layout.user_share_account);
        ShareSDK.initSDK(this);
        linkUiVar();
        bindListener();
        ensureUi();

    }

    @Override
    public void linkUiVar() {

        backButton = (ImageButton) findViewById(R.id.title_navigator_left_btn);
        // The adapter is created in linkUiVar, which onCreate calls after ShareSDK.initSDK.
        authAdapter = new AuthAdapter(this);

        authList = (ListView) findViewById(R.id.auth_list);
        authList.setAdapter(authAdapter);
        authList.setOnItemClickListener(authAdapter);
    }


    @Override
    public void bindListener() {
        backButton.setOnClickListener(new ShareAccountBackListener(this));

    }

    @Override
    public void ensureUi() {

    }


    @Override
    protected void onDestroy() {
        ShareSDK.stopSDK(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the rows each time the screen comes back to the front, so changes made while it
        // was away show without building a new adapter.
        authAdapter.notifyDataSetChanged();
    }

}
