/*
 * Shows the sign-up result screen from activity_registerresult: onCreate looks up a back button, a
 * done button and a result text view, then gives each button its own listener constructed with
 * this activity. ensureUi adds nothing, so the text view keeps whatever the layout gives it.
 */
package com.selmerix.huying.event;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ApplyResultBackClickListener;
import unnamed.ApplyResultDoneClickListener;

/** 报名结果： */
public class RequireApplyResultActivity extends FLActivity 
{

	private ImageButton backButton;
	private Button doneButton;
	private TextView resultText;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_registerresult);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar()
	{
		backButton = (ImageButton) findViewById(R.id.back_btn);
		doneButton = (Button) findViewById(2131165325);
		resultText = (TextView) findViewById(R.id.event_description);
	}
	
	@Override
	public void bindListener()
	{
		// Runs after linkUiVar, because both buttons are null until it has found them.
		backButton.setOnClickListener(new ApplyResultBackClickListener(this));
		doneButton.setOnClickListener(new ApplyResultDoneClickListener(this));
	}
	
	@Override
	public void ensureUi()
	{
		
	}
}
