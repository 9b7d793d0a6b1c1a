/*
 * Shows the country selection screen. onCreate inflates the select_country layout and links the
 * back button, two option rows, a confirm row and the title text. It then gives each clickable
 * view its own listener built with this activity. The title is refreshed from the private "user"
 * preferences on every resume, so a value stored while another screen was in front appears when
 * the user comes back.
 */
package com.selmerix.huying.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ChinaSelectListener;
import unnamed.CountryBackListener;
import unnamed.CountryConfirmListener;
import unnamed.GermanySelectListener;

public class CountryActivity extends FLActivity{
	private ImageButton backButton;
	/**
	 * Static accessor that lets other classes reach the private title text of a given instance.
	 */
	public static TextView getCountyText(CountryActivity countryactivity) {
		return countryactivity.countyText;
	}
	private TextView countyText;
	SharedPreferences preferences;
	private LinearLayout secondLayout,firstLayout,countryLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.select_country);
		linkUiVar();
		bindListener();
		ensureUi();
	}
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.button_back);
		firstLayout = (LinearLayout)findViewById(R.id.layout_first);
		preferences = getSharedPreferences("user",Context.MODE_PRIVATE);
		secondLayout=(LinearLayout)findViewById(R.id.layout_second);
		countyText = (TextView) this.findViewById(R.id.textView_title_text);
		countryLayout = (LinearLayout)findViewById(R.id.layout_country);
	}
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new CountryBackListener(this));
		countryLayout.setOnClickListener(new CountryConfirmListener(this));
		firstLayout.setOnClickListener(new ChinaSelectListener(this));
		secondLayout.setOnClickListener(new GermanySelectListener(this));
		
		
	}
	@Override
	public void ensureUi() {
	}
		@Override
		protected void onResume() {
		super.onResume();
		// Reads the "county" key each time the screen returns to the front; when the key is
		// absent, the fixed fallback text is shown instead.
		countyText.setText(preferences.getString("county", "未设置"));
	}
}
