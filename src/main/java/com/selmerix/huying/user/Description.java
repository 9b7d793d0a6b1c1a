/*
 * Shows a static text screen from the description layout; its only interaction is a listener on
 * the back button that receives this activity.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.ImageButton;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.DescriptionBackListener;

public class Description extends FLActivity{
	private ImageButton backButton;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.description);
		// Linking views before binding listeners keeps setOnClickListener from being called on a
		// null field.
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
		backButton.setOnClickListener(new DescriptionBackListener(this));
		}
	@Override
	public void ensureUi() {
	}
}
