/*
 * Shows the screen that follows a requirement release. The back button, confirm button and hint
 * text are each wired to a listener built with this activity. onCreate sets the layout before
 * linkUiVar, so findViewById can resolve the views, and ensureUi has nothing to prepare.
 */
package com.selmerix.huying.event;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ResultFinishClickListener;
import unnamed.ResultGoHomeClickListener;
import unnamed.ResultJoinCaseClickListener2;

/**
 * 需求-发布结果
 */
public class RequireReleaseResultActivity extends FLActivity {
 
	private Button confirmButton;
	private TextView hintView;
	private ImageButton backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.resault);
		linkUiVar();
		bindListener();
		ensureUi();
 	}
	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.header_back);
		confirmButton = (Button) findViewById(R.id.forward_confirm);
		hintView = (TextView) findViewById(R.id.forward_code);  
	}
	
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ResultFinishClickListener(this));
		confirmButton.setOnClickListener(new ResultGoHomeClickListener(this));
		// The hint is a TextView, yet it receives a click listener just like the buttons.
		hintView.setOnClickListener(new ResultJoinCaseClickListener2(this));
	}

	@Override
	public void ensureUi() {}
}
