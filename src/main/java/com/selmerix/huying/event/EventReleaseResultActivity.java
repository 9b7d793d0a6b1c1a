/*
 * Shows the screen that follows an event release. It inflates its layout, then gives the back
 * button, the back-home button and the join-case text each a click listener built on this
 * activity.
 */
package com.selmerix.huying.event;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ResultBackClickListener;
import unnamed.ResultHomeClickListener;
import unnamed.ResultJoinCaseClickListener;

public class EventReleaseResultActivity extends FLActivity {
	private ImageButton backButton;
	private Button confirmButton;
	private TextView shareText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_event_release_result);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.base_back);
		confirmButton = (Button) findViewById(R.id.back_home);
		shareText = (TextView) findViewById(R.id.join_case);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ResultBackClickListener(this));
		confirmButton.setOnClickListener(new ResultHomeClickListener(this));
		shareText.setOnClickListener(new ResultJoinCaseClickListener(this));
	}

	/**
	 * Left empty, so nothing is read from the intent or preferences for this screen.
	 */
	@Override
	public void ensureUi() {
	}

}
