/*
 * Hosts a short form with one text field and a submit button. onCreate inflates the layout, looks
 * up the back button, submit button and input field, keeps the launching intent in the public
 * intent field, and attaches a listener object to each button. Static accessors expose the submit
 * button, the input field and a stored ResetpwdResponse. addFriendCallBack is built with this
 * activity and is public for outside code. ensureUi does nothing.
 */
package com.selmerix.huying.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.AddFriendCallBack2;
import unnamed.AddFriendBackClickListener;
import unnamed.AddFriendSubmitClickListener;

public class addfriendView extends FLActivity {
	
	private Button submitButton;
	private ImageButton backButton;
	public Intent intent;
	private EditText inputEdit;
	public CallBack addFriendCallBack = new AddFriendCallBack2(this);
	private ResetpwdResponse resetpwdResponse;

	public static Button getSubmitButton(addfriendView view) {
		return view.submitButton;
	}

	public static ResetpwdResponse getResetpwdResponse(addfriendView view) {
		return view.resetpwdResponse;
	}

	public static void setResetpwdResponse(addfriendView view,
			ResetpwdResponse resetpwdResponse) {
		view.resetpwdResponse = resetpwdResponse;
	}

	public static EditText getInputEdit(addfriendView view) {
		return view.inputEdit;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = super.TAG;
		this.setContentView(2130903104);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	public void linkUiVar() {
		this.backButton = (ImageButton) this.findViewById(2131165227);
		this.submitButton = (Button) this.findViewById(2131165231);
		// The intent is stored in linkUiVar, which runs before bindListener, so it is already set
		// before any click can be handled.
		this.intent = this.getIntent();
		this.inputEdit = (EditText) this.findViewById(2131165567);
	}

	public void bindListener() {
		this.backButton.setOnClickListener(new AddFriendBackClickListener(this));
		this.submitButton.setOnClickListener(new AddFriendSubmitClickListener(this));
	}

	public void ensureUi() {
	}
}
