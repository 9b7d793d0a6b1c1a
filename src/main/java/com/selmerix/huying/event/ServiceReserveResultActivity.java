/*
 * Shows the outcome of a service reservation with a result text, a back button and a confirm
 * button. onCreate follows the usual order of layout, views, listeners and ensureUi. ensureUi is
 * empty, so the result text keeps whatever the layout defines.
 */
package com.selmerix.huying.event;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ReserveResultFinishClickListener;
import unnamed.ReserveResultBackClickListener;

public class ServiceReserveResultActivity extends FLActivity{
	
	private ImageButton backButton;
	private Button confirmButton;
	private TextView resultText;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);	
	  TAG = TAG;
	  setContentView(R.layout.activity_service_reserve_result);
	  linkUiVar();
		bindListener();
		ensureUi();
	}
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.button_back);
		confirmButton = (Button) findViewById(R.id.button_confirm);
		resultText = (TextView) findViewById(R.id.reserve_title);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ReserveResultFinishClickListener(this));
		// The back and confirm buttons get separate listener classes, both built with this
		// activity.
		confirmButton.setOnClickListener(new ReserveResultBackClickListener(this));
	}

	@Override
	public void ensureUi() {

	}

}
