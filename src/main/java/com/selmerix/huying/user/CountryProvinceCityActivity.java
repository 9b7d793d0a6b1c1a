/*
 * Lists the third-level area names under the second-level area passed as the "city" extra.
 * ensureUi reads the "city" and "country" extras and filters the table loaded in onCreate by
 * areaname2. It hands the collected names to setCertification, which builds one clickable row per
 * name. The title shows the stored "area" preference and is refreshed on every resume.
 */
package com.selmerix.huying.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;
import com.selmerix.huying.widget.WeatherAreaList;
import com.selmerix.huying.widget.WeatherAreaModel;

import java.util.ArrayList;

import unnamed.AddressSubmitListener;
import unnamed.CityConfirmListener;
import unnamed.CountryProvinceCityBackListener;

public class CountryProvinceCityActivity extends FLActivity {
	private ImageButton backButton;
	private LayoutInflater inflater;
	/**
	 * Static accessors expose the intent extras and the title view of a given instance to other
	 * classes; the strings stay null until ensureUi has read the extras.
	 */
	public static String getCity(CountryProvinceCityActivity c) {
		return c.city;
	}
	public static String getCountry(CountryProvinceCityActivity c) {
		return c.country;
	}
	public static TextView getAreaText(CountryProvinceCityActivity c) {
		return c.areaText;
	}
	SharedPreferences preferences;
	private TextView areaText;
	private LinearLayout areaLayout;
	private ArrayList<WeatherAreaModel> areaList;
	/**
	 * lastArea starts empty, so the first matching name is added unless that name is itself empty.
	 */
	private String country, city, lastArea = "";

	private LinearLayout listLayout;
	private ArrayList<WeatherAreaModel> modelList = new ArrayList<WeatherAreaModel>();
	ArrayList<String> names = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.select_provincecity);
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		areaList = WeatherAreaList.GetList();
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
	
		backButton = (ImageButton) this.findViewById(R.id.button_back);
		preferences = getSharedPreferences("user", MODE_PRIVATE);
		listLayout = (LinearLayout) findViewById(R.id.layout_list);
		areaText = (TextView) this.findViewById(R.id.textView_title_text);
		areaLayout = (LinearLayout) findViewById(R.id.layout_country);
	}

	@Override
	public void bindListener() {
		 backButton.setOnClickListener(new CountryProvinceCityBackListener(this));
		 areaLayout.setOnClickListener(new CityConfirmListener(this));
	}

	@Override
	public void ensureUi() {

		city = getIntent().getStringExtra("city");
		country = getIntent().getStringExtra("country");
		String area_2 = city;

		modelList = new ArrayList<WeatherAreaModel>();

		for (WeatherAreaModel tmpModel : areaList) {
			if (tmpModel.areaname2().equals(area_2)) {
				// Compares only with the name added last, so repeats separated by other names
				// survive: A, B, A becomes three rows.
				if (!(lastArea.equals(tmpModel.areaname3()))) {
					lastArea = tmpModel.areaname3();
					names.add(tmpModel.areaname3());

				}
			}
		}
		setCertification(names);

	}

	protected void setCertification(ArrayList<String> modelList) {
		// Old rows are removed first, so calling this again rebuilds the list instead of extending
		// it.
		listLayout.removeAllViews();
		for (int i = 0; i < modelList.size(); i++) {
			final View line_vLayout = inflater.inflate(
					R.layout.new_line_certification, null);
			listLayout.addView(line_vLayout);
			TextView textview = (TextView) line_vLayout
					.findViewById(R.id.textview);
			textview.setText(modelList.get(i));
			LinearLayout certification = (LinearLayout) line_vLayout
					.findViewById(R.id.layout2);
			// Each row's listener gets this activity, the full name list and the row's index.
			certification
					.setOnClickListener(new AddressSubmitListener(this,modelList,
							i));
			

		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshed each time the screen returns to the front, so a value saved elsewhere appears
		// without restarting the activity.
		areaText.setText(preferences.getString("area", "未设置"));
	}

}
