/*
 * Shows a single image loaded from the "uri" string extra of the launching intent and puts a click
 * listener on that image.
 */
package com.selmerix.huying.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.selmerix.huying.R;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ShowBigAvatarBackListener;

public class ShowBigAvatar extends FLActivity {

    private ImageView avatarView;
    private Intent launchIntent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.show_big_avatar);

        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        // Stored because ensureUi reads it. getIntent returns the intent that started this
        // activity.
        launchIntent = getIntent();
        avatarView = (ImageView) findViewById(R.id.show_big_avatar_show_image);
    }


    @Override
    public void bindListener() {

        avatarView.setOnClickListener(new ShowBigAvatarBackListener(this));
    }

    @Override
    public void ensureUi() {
        // getStringExtra returns null when no uri extra was sent. R.drawable.touxiang is passed as
        // the helper's drawable argument.
        AsyncImageUtils.setImagePicasso(mContext, avatarView, launchIntent.getStringExtra("uri"), R.drawable.touxiang);
    }

}
