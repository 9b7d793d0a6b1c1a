/*
 * Shows the page of all reviews for a business; the only behaviour wired here is the back button,
 * whose listener is given this activity, and ensureUi does nothing.
 */
package com.selmerix.huying.contacts;

import android.os.Bundle;
import android.widget.ImageButton;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.BusinessEvaluationFinishListener;

/*
 * 商家的所有评论页面
 */
public class BusinessViewEvaluationActivity extends FLActivity {
	private ImageButton back;//返回按钮

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_businessview_evaluation);
		// linkUiVar must precede bindListener, which calls a method on the back button it assigns.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		back=(ImageButton)findViewById(R.id.title_bar_back);

	}

	@Override
	public void bindListener() {
		back.setOnClickListener(new BusinessEvaluationFinishListener(BusinessViewEvaluationActivity.this));

	}

	@Override
	public void ensureUi() {
		

	}

}
