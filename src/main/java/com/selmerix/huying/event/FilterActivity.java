/*
 * Shows a filter screen for requires, services or events. ensureUi writes "-1" to the stored x, y
 * and addr keys, chooses a title and a category request from mApp.getPreference("require"), and
 * asks mApp for a location. onResume then shows one of two things: the in-memory address, while x
 * and y both still hold "-1", or otherwise the stored coordinates parsed into latitude and
 * longitude together with the stored address. Coordinates, address, category names and values,
 * checked flags and the multi-choice dialog builder are kept in fields that code outside the class
 * reaches through static accessors. onCreate must link the views before it binds listeners.
 */
package com.selmerix.huying.event;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.CategoryResponse;
import com.selmerix.huying.widget.CustomMultiChoiceDialog$Builder;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

import unnamed.ItemSelectClickListener;
import unnamed.SortSpinnerItemSelectedListener;
import unnamed.LocationListener;
import unnamed.LocationCallBack;
import unnamed.FilterCategoryCallBack;
import unnamed.FilterBackClickListener;
import unnamed.FilterLayoutClickListener;
import unnamed.ResetClickListener;
import unnamed.FilterLocateClickListener;
import unnamed.ConfirmClickListener;
import unnamed.CategorySpinnerItemSelectedListener;

public class FilterActivity extends FLActivity
{
	private CheckBox onlyOpenBox;
	private CheckBox onlyFreeBox;
	private ImageButton backButton;
	private Spinner categorySpinner;
	private Spinner sortSpinner;
	private Button locateButton;
	private TextView addressView;
	private Button resetButton;
	private Button confirmButton;
	private TextView titleView;
	/**
	 * Opened under "RequireReleaseActivity", the same file EventViewActivity opens; this class
	 * uses the keys x, y, addr and AddrS.
	 */
	public SharedPreferences filterPrefs;
	private TextView selectedView;
	private LinearLayout filterLayout;
	public int selectedIndex = 0;
	public ArrayList<CategoryResponse> categories = null;
	/**
	 * Both coordinates stay 0.00 until onResume parses stored values or setLatitude and
	 * setLongitude change them.
	 */
	private double latitude = 0.00;
	private double longitude = 0.00;
	/**
	 * Shown by onResume while no coordinates are stored, so the label stays empty until setAddress
	 * and updateAddressView supply text.
	 */
	private String address = "";
	public String keyword = "";
	private String savedAddress = "";
	private ScrollView listScroll;
	public int filterType;
	private String[] categoryNames;
	private String[] categoryValues;
	private boolean[] checkedStates;
	private CustomMultiChoiceDialog$Builder multiChoiceDialog;
	public DialogInterface.OnClickListener itemSelectListener = new ItemSelectClickListener(FilterActivity.this);
	public CallBack locationCallBack = new LocationCallBack(FilterActivity.this);
	
	
	/**
	 * Like the other static accessors here, this lets code outside the class reach a private field
	 * by passing in the activity.
	 */
	public static Spinner getCategorySpinner(FilterActivity a)
	{
		return a.categorySpinner;
		
	}
	
	public static Spinner getSortSpinner(FilterActivity a)
	{
		return a.sortSpinner;
	}

	public static ScrollView getListScroll(FilterActivity a)
	{
		return a.listScroll;
		
	}
	
	public static CheckBox getOnlyOpenBox(FilterActivity a)
	{
		return a.onlyOpenBox;
		
	}
	
	public static CheckBox getOnlyFreeBox(FilterActivity a)
	{
		return a.onlyFreeBox;
		
	}
	
	public static void setLatitude(FilterActivity a,double latitude1)
	{
		a.latitude = latitude1;		
	}
	
	public static double getLatitude(FilterActivity a)
	{
		return a.latitude;
		
	}
	
	public static void setLongitude(FilterActivity a,double longitude1)
	{
		a.longitude = longitude1;		
	}
	
	public static double getLongitude(FilterActivity a)
	{
		return a.longitude;
		
	}
		
	public static void setAddress(FilterActivity a,String address1)
	{
		a.address = address1;		
	}
	
	public static String getAddress(FilterActivity a)
	{
		return a.address;
	}
	
	public static void setCategoryNames(FilterActivity a,String[] categoryNames1)
	{
		a.categoryNames = categoryNames1;		
	}
	
	public static String[] getCategoryNames(FilterActivity a)
	{
		return a.categoryNames;
	}
	
	public static void setCategoryValues(FilterActivity a,String[] categoryValues1)
	{
		a.categoryValues = categoryValues1;		
	}
	
	public static String[] getCategoryValues(FilterActivity a)
	{
		return a.categoryValues;
	}
	
	public static TextView getSelectedView(FilterActivity a)
	{
		return a.selectedView;
		
	}
	
	public static void setCheckedStates(FilterActivity a, boolean[] checkedStates1)
	{
		a.checkedStates = checkedStates1;
		
	}
	
	public static boolean[] getCheckedStates(FilterActivity a)
	{
		return a.checkedStates;
		
	}

	public static void setSavedAddress(FilterActivity a,String savedAddress1)
	{
		a.savedAddress = savedAddress1;		
	}
	
	public static String getSavedAddress(FilterActivity a)
	{
		return a.savedAddress;
	}
	
	public static CustomMultiChoiceDialog$Builder getMultiChoiceDialog(FilterActivity a)
	{
		return a.multiChoiceDialog;
		
	}
	
	public static void setMultiChoiceDialog(FilterActivity a,CustomMultiChoiceDialog$Builder multiChoiceDialog1)
	{
		a.multiChoiceDialog = multiChoiceDialog1;		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_events_filter);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar()
	{
		onlyOpenBox = (CheckBox) findViewById(R.id.complaint_email);
		onlyFreeBox = (CheckBox) findViewById(R.id.complaint_content);
		backButton = (ImageButton) findViewById(R.id.back_btn);
		categorySpinner = (Spinner) findViewById(R.id.account_about_activity);
		sortSpinner = (Spinner) findViewById(R.id.complaint_scrollview);
		sortSpinner.setPromptId(R.string.sort_prompt);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mActivity,R.array.list_sort_name, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sortSpinner.setAdapter(adapter);
		// Selects index 4, the fifth entry of list_sort_name, so that array needs at least five
		// entries; the true flag asks the spinner to animate the change.
		sortSpinner.setSelection(4, true);
		locateButton = (Button) findViewById(R.id.complaint_call_type);
		addressView = (TextView) findViewById(R.id.tvLocation);
		resetButton = (Button) findViewById(R.id.btClear);
		confirmButton = (Button) findViewById(2131165322);
		titleView = (TextView) findViewById(R.id.back);
		filterPrefs = getSharedPreferences("RequireReleaseActivity", Context.MODE_PRIVATE);
		selectedView = (TextView) findViewById(R.id.tvSelected);
		filterLayout = (LinearLayout) findViewById(R.id.custom_progress);
		listScroll = (ScrollView)findViewById(R.id.Spinner);
	}
	
	@Override
	public void bindListener()
	{
		backButton.setOnClickListener(new FilterBackClickListener(this));
		filterLayout.setOnClickListener(new FilterLayoutClickListener(this));
		resetButton.setOnClickListener(new ResetClickListener(this));
		locateButton.setOnClickListener(new FilterLocateClickListener(this));
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		categorySpinner.setOnItemSelectedListener(new CategorySpinnerItemSelectedListener(this));
		sortSpinner.setOnItemSelectedListener(new SortSpinnerItemSelectedListener(this));
	}
	
	/**
	 * Shows msg as a long toast in the given context.
	 */
	public void alert(Context context, String msg) 
	{
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();			
	}


	/**
	 * Although it is declared down here, it is initialized with the other fields when the activity
	 * is constructed, so it already exists when ensureUi uses it.
	 */
	CallBack categoryCallBack = new FilterCategoryCallBack(FilterActivity.this);
	
	@Override
	protected void onResume() 
	{
		super.onResume();	
		// Takes this branch only when x and y both still hold "-1". If either has been written,
		// the else branch parses both keys. The single & evaluates both lookups, which have no
		// side effects, so the outcome is the same as with &&.
		if (filterPrefs.getString("x", "-1").equals("-1") & (filterPrefs.getString("y", "-1").equals("-1")))
		{
			// Shows the in-memory address, which is empty by default.
			addressView.setText(address);
		}
		
		else
		{
			// MsStringUtils.str2double turns the stored strings into numbers.
			latitude = MsStringUtils.str2double(filterPrefs.getString("x", "-1"));
			longitude = MsStringUtils.str2double(filterPrefs.getString("y", "-1"));
			String filterAddres = filterPrefs.getString("addr", "-1");
			// When addr still holds "-1", the label keeps whatever text it already had.
			if(!"-1".equals(filterAddres))
			{
				addressView.setText(filterAddres);
			}
		}		
	}

	@Override
	public void ensureUi()
	{
		// Clears any location left from an earlier visit by writing "-1" to all three keys, each
		// in its own synchronous commit, so onResume shows the in-memory address until new values
		// are stored.
		filterPrefs.edit().putString("x", "-1").commit();
		filterPrefs.edit().putString("y", "-1").commit();
		filterPrefs.edit().putString("addr", "-1").commit();
	
		// The "require" preference chooses which categories to load. For any other value, no title
		// is set, no progress shows and no category request is sent, but the location request
		// below still runs.
		String requireOrService = mApp.getPreference("require");
		
		if("require".equals(requireOrService))
		{
			// Hides the list and shows progress while the category request is pending; the reply
			// goes to categoryCallBack.
			listScroll.setVisibility(View.GONE);
			showProgress();
			titleView.setText("需求筛选");
			new Api(categoryCallBack, mApp).get_case_require_category();
		}
		else if("service".equals(requireOrService))
		{
			listScroll.setVisibility(View.GONE);
			showProgress();
			titleView.setText("服务筛选");
			new Api(categoryCallBack, mApp).get_case_service_category();			
		}
		
		else if("event".equals(requireOrService))
		{
			listScroll.setVisibility(View.GONE);
			showProgress();
			titleView.setText("活动筛选");
			new Api(categoryCallBack, mApp).get_case_event_category();			
		}
		
		// Requested in every case, after any category request has been started.
		mApp.requestLocation(new LocationListener(this));
	}
	
	/**
	 * Does nothing when address is null or empty. Otherwise it saves the address under "AddrS",
	 * which is a different key from the "addr" that onResume reads, and shows it in the label.
	 */
	public static void updateAddressView(FilterActivity a)
	{
		if (!TextUtils.isEmpty(a.address))
		{
			a.filterPrefs.edit().putString("AddrS", a.address).commit();
			a.addressView.setText(a.address);
		}
	}
}
