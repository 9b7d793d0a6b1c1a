/* The app's own class, missing from the first commit: written from its callers (unnamed.ResendClickListener, ForwardMessageActivity). */
package com.selmerix.huying.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selmerix.huying.R;

import unnamed.AlertCancelClickListener;
import unnamed.AlertOkClickListener;

/**
 * 提示框 as a screen: the extras "title" (none: no title), "msg" and "cancel" (true: a cancel button
 * too). OK answers RESULT_OK with the extra "position" given; cancel answers RESULT_CANCELED.
 */
public class AlertDialog extends Activity {
	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_dialog);
		TextView titleView = (TextView) findViewById(R.id.title);
		TextView messageView = (TextView) findViewById(R.id.alert_message);
		Button cancelButton = (Button) findViewById(R.id.btn_cancel);
		String title = getIntent().getStringExtra("title");
		if (title != null) {
			titleView.setText(title);
		} else {
			titleView.setVisibility(View.GONE);
		}
		messageView.setText(getIntent().getStringExtra("msg"));
		position = getIntent().getIntExtra("position", -1);
		if (!getIntent().getBooleanExtra("cancel", false)) {
			cancelButton.setVisibility(View.GONE);
		}
		findViewById(R.id.ok).setOnClickListener(new AlertOkClickListener(this));
		cancelButton.setOnClickListener(new AlertCancelClickListener(this));
	}

	/** 确定 */
	public void ok() {
		setResult(RESULT_OK, new Intent().putExtra("position", position));
		finish();
	}

	/** 取消 */
	public void cancel() {
		setResult(RESULT_CANCELED);
		finish();
	}
}
