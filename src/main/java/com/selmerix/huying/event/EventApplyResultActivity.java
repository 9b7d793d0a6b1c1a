/*
 * Shows the result of an event application. onCreate sets the result layout, finds the back
 * button, the OK button and a message view, and then gives the back and OK buttons separate
 * listeners, each built with this activity. ensureUi does nothing, so the screen shows only what
 * the layout already holds.
 */
package com.selmerix.huying.event;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.EventApplyResultCloseListener;
import unnamed.EventApplyResultFinishListener;

public class EventApplyResultActivity extends FLActivity {

	private ImageButton backButton;
	private TextView messageText;
	private Button okButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.event_apply_result_layout);
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		// The OK button and the back button get different listener classes, so they can behave
		// differently.
		okButton = (Button) findViewById(R.id.button3);
		messageText = (TextView) findViewById(2131165324);

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new EventApplyResultFinishListener(this));
		okButton.setOnClickListener(new EventApplyResultCloseListener(this));

	}

	@Override
	public void ensureUi() {

	}

}
