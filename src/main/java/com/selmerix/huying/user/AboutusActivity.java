/*
 * Shows the about screen from the aboutus layout and hands this activity to a listener on its back
 * button; ensureUi has nothing to do.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.ImageButton;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.AboutusBackListener;

public class AboutusActivity extends FLActivity{
	private ImageButton backButton;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.aboutus);
		// Runs after setContentView, since findViewById needs the inflated layout.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.button_back);
	}
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new AboutusBackListener(this));
	}
	@Override
	public void ensureUi() {
	}
}
