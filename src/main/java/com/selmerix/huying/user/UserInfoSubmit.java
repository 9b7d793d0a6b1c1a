/*
 * Shows a user-info screen that asks for user data as soon as it opens. onCreate inflates the
 * layout, looks up two layouts, a save button, an avatar image and a name field, attaches a
 * listener to each layout and to the button, and then ensureUi calls Api.get_userInfo with
 * userInfoCallBack. The callback objects are built with this activity. The static accessors expose
 * the avatar view and name field, and let code outside the class store a UserInfo and a
 * ResetpwdResponse. Back clears the stored token and returns to SigninActivity.
 */
package com.selmerix.huying.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.UserInfoCallBack3;
import unnamed.ResetPwdCallBack;
import unnamed.AvatarUploadCallBack2;
import unnamed.AvatarSaveCallBack;
import unnamed.AvatarDialogClickListener;
import unnamed.EmptyClickListener2;
import unnamed.NickNameClickListener;

public class UserInfoSubmit extends FLActivity {

	private RelativeLayout accountLayout;
	private RelativeLayout passwordLayout;
	private Button saveButton;

	private ImageView avatarView;
	private EditText nameEdit;
	private UserInfo userInfo;
	/**
	 * userInfoCallBack and submitCallBack are package-private, while resetCallBack and
	 * cancelCallBack are public. All four receive this activity when the object is constructed.
	 */
	CallBack userInfoCallBack = new UserInfoCallBack3(this);
	private ResetpwdResponse resetpwdResponse;
	CallBack submitCallBack = new ResetPwdCallBack(this);
	public CallBack resetCallBack = new AvatarUploadCallBack2(this);
	public CallBack cancelCallBack = new AvatarSaveCallBack(this);

	public static ImageView getAvatarView(UserInfoSubmit submit) {
		return submit.avatarView;
	}

	public static void setResetpwdResponse(UserInfoSubmit submit,
			ResetpwdResponse resetpwdResponse) {
		submit.resetpwdResponse = resetpwdResponse;
	}

	public static EditText getNameEdit(UserInfoSubmit submit) {
		return submit.nameEdit;
	}

	public static void setUserInfo(UserInfoSubmit submit, UserInfo userInfo) {
		submit.userInfo = userInfo;
	}

	/**
	 * ensureUi runs last, so the request starts only after every view and listener is in place.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = super.TAG;
		this.setContentView(2130903107);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	public void linkUiVar() {
		this.accountLayout = (RelativeLayout) this.findViewById(2131165582);
		this.passwordLayout = (RelativeLayout) this.findViewById(2131165583);
		this.saveButton = (Button) this.findViewById(2131165584);
		this.avatarView = (ImageView) this.findViewById(2131165246);
		this.nameEdit = (EditText) this.findViewById(2131165247);
	}

	public void bindListener() {
		this.accountLayout.setOnClickListener(new AvatarDialogClickListener(this));
		this.passwordLayout.setOnClickListener(new EmptyClickListener2(this));
		this.saveButton.setOnClickListener(new NickNameClickListener(this));
	}

	public void ensureUi() {
		// This runs on every onCreate, including when the activity is re-created. The reply goes
		// to userInfoCallBack, not back here.
		new Api(this.userInfoCallBack, super.mApp).get_userInfo();
	}

	/**
	 * Back first clears the stored "local.token" preference, then opens
	 * SigninActivity and finishes. Every other key goes on to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			super.mApp.setPreference("local.token", null);
			Intent intent = new Intent();
			intent.setClass(super.mActivity, SigninActivity.class);
			super.mActivity.startActivity(intent);
			super.mActivity.finish();
		}

		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
}
