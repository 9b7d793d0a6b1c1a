/*
 * Shows the confirmation screen after a service is published, with three clickable targets whose
 * actions live in the listener objects built with this activity.
 */
package com.selmerix.huying.event;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ResultFinishClickListener2;
import unnamed.ResultGoHomeClickListener2;
import unnamed.ResultJoinCaseClickListener3;

public class ServiceReleaseResultActivity extends FLActivity {
	private ImageButton backButton;
	private Button doneButton;
	private TextView viewOrdersText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.service_release_result);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.common_header_back);
		doneButton = (Button) findViewById(R.id.service_public_done);
		viewOrdersText = (TextView) findViewById(R.id.service_public_vieworders);
	}

	/**
	 * The back button, the done button and the view-orders text each get their own listener, and
	 * each listener is constructed with this activity.
	 */
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ResultFinishClickListener2(this));
		doneButton.setOnClickListener(new ResultGoHomeClickListener2(this));
		viewOrdersText.setOnClickListener(new ResultJoinCaseClickListener3(this));
	}

	/**
	 * No extra setup is needed, because the screen shows only the static layout.
	 */
	@Override
	public void ensureUi() {
	}

}
