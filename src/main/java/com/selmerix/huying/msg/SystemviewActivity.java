/*
 * Shows the title and content of a single SystemResponse that arrives in the launching Intent
 * under "systemResponse", with a back button. ensureUi runs after linkUiVar, so both TextViews
 * exist before their text is set.
 */
package com.selmerix.huying.msg;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.type.SystemResponse;
import com.selmerix.huying.widget.FLActivity;

import unnamed.SystemViewBackListener;

public class SystemviewActivity extends FLActivity {
	private ImageButton backButton;
	private TextView titleView;
	private TextView contentView;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_systemview);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		titleView = (TextView) findViewById(R.id.systemview_tv_title);
		contentView = (TextView) findViewById(R.id.systemview_tv_content);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SystemViewBackListener(this));
	}

	@Override 
	public void ensureUi() {
		// The launching Intent must carry this extra. Without it, res is null and reading
		// res.title throws.
		SystemResponse res = getIntent().<SystemResponse> getParcelableExtra("systemResponse");

		titleView.setText(res.title);
		contentView.setText(res.content);
	}

}
