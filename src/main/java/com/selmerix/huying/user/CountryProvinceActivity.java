/*
 * Lists the second-level area names that belong to the country passed in the intent. onCreate
 * loads the full area table from WeatherAreaList, and ensureUi filters it by first-level name.
 * setCertification then turns each collected name into a clickable row whose listener receives the
 * whole name list and the row index. The title shows the stored "city" preference and is refreshed
 * on every resume.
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

import unnamed.CountryProvinceBackListener;
import unnamed.ProvinceConfirmListener;
import unnamed.ProvinceItemListener;

public class CountryProvinceActivity extends FLActivity {
	private LayoutInflater inflater;
	public static TextView  getCityText(CountryProvinceActivity c) {
		return c.cityText;
	}
	private ImageButton backButton;
	private LinearLayout listLayout,cityLayout;
	private ArrayList<WeatherAreaModel> areaList,modelList=new ArrayList<WeatherAreaModel>();
	ArrayList<String> names = new ArrayList<String>();
	/**
	 * lastArea remembers the name added last, so the filter can skip a name equal to the one just
	 * before it.
	 */
	private String country,lastArea="";
	private TextView cityText;
	public  static String getCountry(CountryProvinceActivity c) {
		return c.country;
	}

	public SharedPreferences preferences;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		
		setContentView(R.layout.select_province);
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
		listLayout = (LinearLayout)findViewById(R.id.layout_list);
		preferences = getSharedPreferences("user",MODE_PRIVATE);
		cityText = (TextView) this.findViewById(R.id.textView_title_text);
		cityLayout = (LinearLayout)findViewById(R.id.layout_country);
	}
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new CountryProvinceBackListener(this));
		cityLayout.setOnClickListener(new ProvinceConfirmListener(this));
	}
	@Override
	public void ensureUi() {
		
		country = getIntent().getStringExtra("country");
		String area_1 = country;
		
		 modelList = new ArrayList<WeatherAreaModel>();
		
		for (WeatherAreaModel tmpModel : areaList) {
			if (tmpModel.areaname1().equals(area_1)) 
			{
				// Only consecutive repeats are dropped: areaname2 values A, A, B, A in table order
				// give the rows A, B, A. The list therefore has no duplicates only if the table
				// keeps each area's entries together.
				if(!(lastArea.equals(tmpModel.areaname2()))){
					lastArea = tmpModel.areaname2();
					names.add(tmpModel.areaname2());
					
				}
			}
		}
		setCertification(names);
		
		
		}
	
	
		@Override
		protected void onResume() {
		super.onResume();
		cityText.setText(preferences.getString("city", "未设置"));
	}
	protected void setCertification(ArrayList<String> modelList) {
		// Clearing first means a repeated call replaces the rows rather than appending to them.
		listLayout.removeAllViews();
		for (int i = 0; i < modelList.size(); i++) {
			// Inflating with a null parent ignores the row layout's own layout_ attributes;
			// addView then applies the container's default layout params.
			final View line_vLayout = inflater.inflate(
					R.layout.new_line_certification, null);
			listLayout.addView(line_vLayout);
			TextView textview = (TextView) line_vLayout
					.findViewById(R.id.textview);
			textview.setText(modelList.get(i));
			LinearLayout certification = (LinearLayout) line_vLayout
					.findViewById(R.id.layout2);
			// Each listener is given the same list and its own index i, which is the position of
			// the name shown in this row.
			certification.setOnClickListener(new ProvinceItemListener(this,modelList,i));
			

		}
		
	}
	
}
