/*
 * Runs the form for publishing a service, and also for editing one when a ServiceListResponse
 * arrives in the "service" extra. onCreate inflates the form, links the views, binds the listeners
 * and runs ensureUi, then asks mApp for a location. ensureUi resets the stored "x" and "y"
 * coordinates to "-1", fills the fields in edit mode, hides the form and requests the category
 * list through categoryRequestCallBack. onResume then shows either the in-memory address or the
 * coordinates and address saved in preferences. The static accessors let the listener and callback
 * objects read and write the form state: coordinates, address, category ids, names and checks,
 * switch states and the category dialog.
 */
package com.selmerix.huying.event;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.CategoryResponse;
import com.selmerix.huying.type.ServiceListResponse;
import com.selmerix.huying.widget.CustomMultiChoiceDialog$Builder;
import com.selmerix.huying.widget.FLActivity;
import com.selmerix.huying.widget.SlipButton;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

import unnamed.CategoryCallBack;
import unnamed.PickAddressClickListener;
import unnamed.PickCategoryClickListener;
import unnamed.TypeSpinnerItemSelectedListener;
import unnamed.ServiceTypeConfirmListener;
import unnamed.CategoryListCallBack2;
import unnamed.LocationReceiveListener;
import unnamed.FinishClickListener;
import unnamed.LocateClickListener;
import unnamed.FirstSwitchChangedListener;
import unnamed.SecondSwitchChangedListener;
import unnamed.CategoryChoiceClickListener;

public class ServiceReleaseActivity extends FLActivity {
	private ImageButton backButton;
	private Button submitButton;
	private EditText titleInput;
	private EditText numberInput;
	private Button pickAddressButton;
	private Button pickCategoryButton;
	private Spinner typeSpinner;
	private Spinner sourceSpinner;
	private TextView titleLabel;
	/**
	 * Preferences file named "RequireReleaseActivity"; its "x", "y" and "addr" keys decide what
	 * onResume shows as the address.
	 */
	SharedPreferences prefs;
	/**
	 * The "user" preferences file; only its "type" key is read, in ensureUi.
	 */
	SharedPreferences userPrefs;
	private SlipButton showSwitch;
	/**
	 * 0 until edit mode finds an "isShow" extra of 1, or until setShowState changes it.
	 */
	private int showState;
	/**
	 * Raw "isShow" extra, -1 when absent; only the value 1 turns the show switch on.
	 */
	private int showFlag;
	private SlipButton pushSwitch;
	/**
	 * 0 until edit mode finds an "isPush" extra of 1, or until setPushState changes it.
	 */
	private int pushState;
	private int pushFlag;
	private ScrollView formScroll;
	public TextView addressText;
	private TextView categoryText;
	private String sortName;
	private LinearLayout addressLayout;
	private TextView pushHintText;
	private ServiceListResponse serviceResponse;
	private String[] categoryIds;
	public int selectedIndex = 0;
	public ArrayList<CategoryResponse> categories = null;
	/**
	 * Latitude, longitude and address start as 0, 0 and ""; they are changed through the static
	 * setters or, for the coordinates, by onResume from preferences.
	 */
	private double latitude = 0d;
	private double longitude = 0d;
	private String address = "";
	String categoryId;
	/**
	 * In edit mode a non-empty "category_id" extra gets a trailing comma, so "3,5" becomes "3,5,",
	 * while "" stays "".
	 */
	public String categoryIdList = "";
	private String categoryName = "";
	private String[] categoryNames;
	private boolean[] checkedItems;
	public CallBack categoryCallBack = new CategoryCallBack(this);
	public DialogInterface.OnClickListener dialogClickListener = new ServiceTypeConfirmListener(this);
	private CustomMultiChoiceDialog$Builder categoryDialog;
	/**
	 * The callback that ensureUi hands to get_case_service_category.
	 */
	public CallBack categoryRequestCallBack = new CategoryListCallBack2(this);

	/**
	 * Static accessors give objects built with this activity access to its private fields; the
	 * setters replace the references without copying arrays.
	 */
	public static EditText getTitleInput(ServiceReleaseActivity activity) {
		return activity.titleInput;
	}

	public static EditText getNumberInput(ServiceReleaseActivity activity) {
		return activity.numberInput;
	}

	public static void setPushState(ServiceReleaseActivity activity, int push_state) {
		activity.pushState = push_state;
	}

	public static int getPushState(ServiceReleaseActivity activity) {
		return activity.pushState;
	}

	public static void setShowState(ServiceReleaseActivity activity, int show_state) {
		activity.showState = show_state;
	}

	public static int getShowState(ServiceReleaseActivity activity) {
		return activity.showState;
	}

	public static ServiceListResponse getServiceResponse(ServiceReleaseActivity activity) {
		return activity.serviceResponse;
	}

	public static void setCategoryIds(ServiceReleaseActivity activity, String[] ids) {
		activity.categoryIds = ids;
	}

	public static String[] getCategoryIds(ServiceReleaseActivity activity) {
		return activity.categoryIds;
	}

	public static void setLatitude(ServiceReleaseActivity activity, double latitude) {
		activity.latitude = latitude;
	}

	public static double getLatitude(ServiceReleaseActivity activity) {
		return activity.latitude;
	}

	public static void setLongitude(ServiceReleaseActivity activity, double longitude) {
		activity.longitude = longitude;
	}

	public static double getLongitude(ServiceReleaseActivity activity) {
		return activity.longitude;
	}

	public static void setAddress(ServiceReleaseActivity activity, String address) {
		activity.address = address;
	}

	public static String getAddress(ServiceReleaseActivity activity) {
		return activity.address;
	}

	public static Button getSubmitButton(ServiceReleaseActivity activity) {
		return activity.submitButton;
	}

	public static ScrollView getFormScroll(ServiceReleaseActivity activity) {
		return activity.formScroll;
	}

	public static void setCategoryNames(ServiceReleaseActivity activity, String[] categoryName) {
		activity.categoryNames = categoryName;
	}

	public static String[] getCategoryNames(ServiceReleaseActivity activity) {
		return activity.categoryNames;
	}

	public static TextView getCategoryText(ServiceReleaseActivity activity) {
		return activity.categoryText;
	}

	public static void setCheckedItems(ServiceReleaseActivity activity, boolean[] checkedItems) {
		activity.checkedItems = checkedItems;
	}

	public static boolean[] getCheckedItems(ServiceReleaseActivity activity) {
		return activity.checkedItems;
	}

	public static void setCategoryName(ServiceReleaseActivity activity, String categoryName) {
		activity.categoryName = categoryName;
	}

	public static String getCategoryName(ServiceReleaseActivity activity) {
		return activity.categoryName;
	}

	public static void setCategoryDialog(ServiceReleaseActivity activity, CustomMultiChoiceDialog$Builder dialog) {
		activity.categoryDialog = dialog;
	}

	public static CustomMultiChoiceDialog$Builder getCategoryDialog(ServiceReleaseActivity activity) {
		return activity.categoryDialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.service_release);
		linkUiVar();
		bindListener();
		ensureUi();
		// requestLocation runs after ensureUi has reset "x" and "y" to "-1", so stale coordinates
		// are never mixed with the new request.
		requestLocation();
	}

	/**
	 * Static entry point so listener objects can restart the location request.
	 */
	public static void startLocate(ServiceReleaseActivity activity) {
		activity.requestLocation();
	}

	private void requestLocation() {
		mApp.requestLocation(new LocationReceiveListener(this));
	}

	/**
	 * TextUtils.isEmpty is true for both null and "", so an empty address leaves the current text,
	 * such as the address filled in edit mode, in place.
	 */
	public static void refreshAddress(ServiceReleaseActivity activity) {
		if (!TextUtils.isEmpty(activity.address)) {
			activity.addressText.setText(activity.address);
		}
	}

	@Override
	public void linkUiVar() {
		showSwitch = (SlipButton) findViewById(R.id.service_release_show);
		pushSwitch = (SlipButton) findViewById(R.id.service_release_push);
		pushHintText = (TextView) findViewById(R.id.service_public_hint);
		backButton = (ImageButton) findViewById(R.id.common_header_back);
		titleInput = (EditText) findViewById(R.id.service_public_title_input);
		addressText = (TextView) findViewById(R.id.service_public_address_input);
		numberInput = (EditText) findViewById(R.id.service_public_number_input);
		pickAddressButton = (Button) findViewById(R.id.service_public_pick_address);
		pickCategoryButton = (Button) findViewById(R.id.service_public_pick_category);
		typeSpinner = (Spinner) findViewById(R.id.service_public_type_input);
		sourceSpinner = (Spinner) findViewById(R.id.service_public_source_input);
		sourceSpinner.setPromptId(R.string.service_source_hint);
		// The source spinner is filled from the source_options array and starts on its second
		// entry, at index 1.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mActivity, R.array.source_options, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sourceSpinner.setAdapter(adapter);
		sourceSpinner.setSelection(1, true);
		titleLabel = (TextView) findViewById(R.id.common_header_title);
		prefs = getSharedPreferences("RequireReleaseActivity", Context.MODE_PRIVATE);
		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		categoryText = (TextView) findViewById(R.id.service_show_category);
		addressLayout = (LinearLayout) findViewById(R.id.service_sheet_item8);
		submitButton = (Button) findViewById(R.id.service_public_submit);
		formScroll = (ScrollView) findViewById(R.id.require_view_scroll);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FinishClickListener(this));
		submitButton.setOnClickListener(new LocateClickListener(this));
		pushSwitch.SetOnChangedListener(new FirstSwitchChangedListener(this));
		showSwitch.SetOnChangedListener(new SecondSwitchChangedListener(this));
		addressLayout.setOnClickListener(new CategoryChoiceClickListener(this));
		pickAddressButton.setOnClickListener(new PickAddressClickListener(this));
		pickCategoryButton.setOnClickListener(new PickCategoryClickListener(this));
		typeSpinner.setOnItemSelectedListener(new TypeSpinnerItemSelectedListener(this));
	}

	/**
	 * Shows msg as a long Toast in the given context.
	 */
	public void alert(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A missing key also yields "-1", so absent coordinates count as unset. Both keys must be
		// "-1" to take the first branch; for example x "31.2" with y "-1" goes to the else branch.
		if (prefs.getString("x", "-1").equals("-1") & prefs.getString("y", "-1").equals("-1")) {
			refreshAddress(this);
		} else {
			latitude = MsStringUtils.str2double(prefs.getString("x", "-1"));
			longitude = MsStringUtils.str2double(prefs.getString("y", "-1"));
			// When the "addr" key is absent the default "-1" is what the address field shows.
			String addr = prefs.getString("addr", "-1");
			addressText.setText(addr);
		}
	}

	/**
	 * 启动时需要确认的数据
	 */
	@Override
	public void ensureUi() {
		// Only a stored user type of 1 replaces the hint; any other value, including the default
		// 0, keeps the layout's text.
		if (userPrefs.getInt("type", 0) == 1) {
			pushHintText.setText("推送给关注你的人");
		}
		// Clearing the coordinates on each create makes onResume fall back to refreshAddress until
		// new values are saved.
		prefs.edit().putString("x", "-1").commit();
		prefs.edit().putString("y", "-1").commit();
		Intent intent = getIntent();
		// A non-null service means edit mode; otherwise the form stays blank apart from the
		// spinner's default.
		serviceResponse = (ServiceListResponse) intent.getParcelableExtra("service");
		pushFlag = intent.getIntExtra("isPush", -1);
		showFlag = intent.getIntExtra("isShow", -1);
		sortName = intent.getStringExtra("sort");
		if (serviceResponse != null) {
			titleLabel.setText("修改服务");
			titleInput.setText(serviceResponse.title);
			addressText.setText(serviceResponse.address);
			numberInput.setText(serviceResponse.number + "");
			categoryId = serviceResponse.category_id;
			categoryIdList = intent.getStringExtra("category_id");
			if (!"".equals(categoryIdList)) {
				categoryIdList = categoryIdList + ",";
			}
			// When sortName equals the "no category selected" placeholder text, the category field
			// is left empty instead of showing it.
			if ("并未选择任何分类".equals(sortName)) {
				categoryText.setText("");
			} else {
				categoryText.setText(sortName);
			}
			// The switches are only ever turned on here, and only when the matching extra is 1;
			// otherwise their states stay 0.
			if (showFlag == 1) {
				showSwitch.setCheck(true);
				showState = 1;
			}
			if (pushFlag == 1) {
				pushSwitch.setCheck(true);
				pushState = 1;
			}
		}
		// In both create and edit mode the form is hidden and progress shown until the category
		// request returns.
		formScroll.setVisibility(View.GONE);
		showProgress();
		new Api(categoryRequestCallBack, mApp).get_case_service_category();
	}
}
