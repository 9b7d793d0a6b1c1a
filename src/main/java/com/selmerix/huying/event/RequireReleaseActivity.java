/*
 * Builds the form for publishing a requirement or editing an existing one. It collects a title, an
 * address, a time, categories and two on/off switches, and it builds a listener object for each
 * control. onCreate links the views, attaches the listeners, loads any requirement passed in the
 * Intent, and starts a location request. The form stays hidden behind a progress indicator while
 * the category list is fetched through categoryCallback. Coordinates and address text are shared
 * through a private SharedPreferences file, and showDateTimePicker builds a wheel dialog whose day
 * range follows the current month and leap year.
 */
package com.selmerix.huying.event;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.amo.demo.wheelview.NumericWheelAdapter;
import com.amo.demo.wheelview.WheelView;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.CategoryResponse;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.CustomMultiChoiceDialog$Builder;
import com.selmerix.huying.widget.FLActivity;
import com.selmerix.huying.widget.SlipButton;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import unnamed.SaveCallBack;
import unnamed.ShowDateTimePickerClickListener;
import unnamed.ShowSwitchChangedListener;
import unnamed.PushSwitchChangedListener;
import unnamed.LocationButtonClickListener;
import unnamed.FirstDateSetListener;
import unnamed.SecondDateSetListener;
import unnamed.YearChangingListener;
import unnamed.MonthChangingListener;
import unnamed.DateTimeConfirmClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.MultiChoiceConfirmListener;
import unnamed.CategoryListCallBack;
import unnamed.LocationReceiverListener;
import unnamed.FinishActivityClickListener2;
import unnamed.RelocateClickListener;
import unnamed.ReleaseActionNClickListener;
import unnamed.ShowMultiChoiceDialogClickListener;
import unnamed.ShowDateTimePickerClickListener2;

/**
 * 发布需求 
 */
public class RequireReleaseActivity extends FLActivity {

	private Button dateButton;	
	private Button sortButton;
	private Button locationButton;
	private Button submitButton;
	private EditText titleEdit;
	public TextView addressView;
	private TextView timeView;
	private TextView headerView;
	private TextView pushHint;
	private TextView sortView;
	private ImageButton backButton;
	private SlipButton pushSwitch;
	private SlipButton showSwitch;
	private ScrollView contentScroll;
	private LinearLayout categoryLayout;
	/**
	 * Parcelable "require" extra. Null means a new requirement; non-null switches ensureUi into
	 * edit mode.
	 */
	private RequireListResponse requireData = null;
	public ArrayList<CategoryResponse> categories = null;
	/* 请求码 */
	public static final int REQUSET = 1;
	/**
	 * Reset to the current time each time onCreateDialog builds a date dialog.
	 */
	private Calendar calendar = null;
	/**
	 * The date/time picker dialog that showDateTimePicker replaces on each call. It is null until
	 * that method first runs.
	 */
	private Dialog dialog;
	/**
	 * Lower bound of the year wheel. A year's wheel index is year minus minYear, for example 2024
	 * gives 34.
	 */
	private static int minYear = 1990;
	private static  int maxYear = 2100;
	/**
	 * Default to 0.0 until onResume parses coordinates stored under "x" and "y".
	 */
	private double posX = 0.0;
	private double posY = 0.0;
	/**
	 * Copied to the address label by showAddress only when it is not empty.
	 */
	private String addressText = "";
	/**
	 * Comma-separated ids. In edit mode a non-empty value gets a trailing comma, so "3,7" becomes
	 * "3,7,".
	 */
	public String categoryIds = "";
	private String categoryNames[];
	private String[] categoryItems;
	private boolean[] checkedItems;
	private String descImages;
	private String descImages2;
	private String rewardImages;
	private String rewardImages2;
	private String tempText = "";
	private CustomMultiChoiceDialog$Builder categoryDialog;
	private String sortValue ;
	private String descriptionValue ;
	private String rewardValue ;
	private String timeValue;
	/**
	 * Default to -1 when the Intent carries no such extra. Only the value 1 turns the matching
	 * switch on.
	 */
	private int isPush;
	private int isShow;
	/**
	 * In edit mode the value 9 leaves the time label blank instead of formatting timeValue.
	 */
	public int more;
	Intent intent;
	/**
	 * Start at 0. They become 1 in edit mode when the matching extra is 1, and outside code can
	 * change them through setShowFlag and setPushFlag.
	 */
	private int showFlag;
	private int pushFlag;
	/**
	 * The "user" preferences file, whose "type" int selects the push hint text.
	 */
	SharedPreferences userPrefs;
	/**
	 * Private file named after this activity, holding the "x", "y" and "addr" keys that onResume
	 * reads.
	 */
	SharedPreferences localPrefs;
	String categoryId;
 
	
	/**
	 * Each callback is created with this activity during field initialization, before onCreate
	 * runs.
	 */
	public CallBack saveCallback = new SaveCallBack(this);
	public DialogInterface.OnClickListener dialogClickListener = new MultiChoiceConfirmListener(this);
	/**
	 * Receives the result of get_case_require_category, which ensureUi requests after hiding the
	 * form.
	 */
	public CallBack categoryCallback = new CategoryListCallBack(this);

	/* 供外部监听器访问的静态方法 */
	public static EditText getTitleEdit(RequireReleaseActivity t) {
		// Code outside this class reaches the private fields through these static accessors, each
		// taking the activity as its first argument.
		return t.titleEdit;
	}

	public static TextView getTimeView(RequireReleaseActivity t) {
		return t.timeView;
	}

	public static void setPushFlag(RequireReleaseActivity t, int value) {
		t.pushFlag = value;
	}

	public static int getPushFlag(RequireReleaseActivity t) {
		return t.pushFlag;
	}

	public static void setShowFlag(RequireReleaseActivity t, int value) {
		t.showFlag = value;
	}

	public static int getShowFlag(RequireReleaseActivity t) {
		return t.showFlag;
	}

	/**
	 * Returns the same field as getDialog, so both give the most recent picker, or null before one
	 * is built.
	 */
	public static Dialog getDateTimeDialog(RequireReleaseActivity t) {
		return t.dialog;
	}

	public static Dialog getDialog(RequireReleaseActivity t) {
		return t.dialog;
	}

	public static ScrollView getContentScroll(RequireReleaseActivity t) {
		return t.contentScroll;
	}

	/**
	 * Adding this value to a year-wheel index gives the year back, matching the offset used in
	 * showDateTimePicker.
	 */
	public static int getMinYear() {
		return minYear;
	}

	public static void setCategoryNames(RequireReleaseActivity t, String[] names) {
		t.categoryNames = names;
	}

	public static String[] getCategoryNames(RequireReleaseActivity t) {
		return t.categoryNames;
	}

	public static RequireListResponse getRequireData(RequireReleaseActivity t) {
		return t.requireData;
	}

	public static void setPosX(RequireReleaseActivity t, double value) {
		t.posX = value;
	}

	public static double getPosX(RequireReleaseActivity t) {
		return t.posX;
	}

	public static void setPosY(RequireReleaseActivity t, double value) {
		t.posY = value;
	}

	public static double getPosY(RequireReleaseActivity t) {
		return t.posY;
	}

	public static void setAddressText(RequireReleaseActivity t, String text) {
		t.addressText = text;
	}

	public static String getAddressText(RequireReleaseActivity t) {
		return t.addressText;
	}

	public static String getDescImages(RequireReleaseActivity t) {
		return t.descImages;
	}

	public static String getDescImages2(RequireReleaseActivity t) {
		return t.descImages2;
	}

	public static String getRewardImages(RequireReleaseActivity t) {
		return t.rewardImages;
	}

	public static String getRewardImages2(RequireReleaseActivity t) {
		return t.rewardImages2;
	}

	public static void setCategoryItems(RequireReleaseActivity t, String[] items) {
		t.categoryItems = items;
	}

	public static String[] getCategoryItems(RequireReleaseActivity t) {
		return t.categoryItems;
	}

	public static TextView getSortView(RequireReleaseActivity t) {
		return t.sortView;
	}

	public static void setCheckedItems(RequireReleaseActivity t, boolean[] items) {
		t.checkedItems = items;
	}

	public static boolean[] getCheckedItems(RequireReleaseActivity t) {
		return t.checkedItems;
	}

	public static void setTempText(RequireReleaseActivity t, String text) {
		t.tempText = text;
	}

	public static String getTempText(RequireReleaseActivity t) {
		return t.tempText;
	}

	public static void setCategoryDialog(RequireReleaseActivity t, CustomMultiChoiceDialog$Builder builder) {
		t.categoryDialog = builder;
	}

	public static CustomMultiChoiceDialog$Builder getCategoryDialog(RequireReleaseActivity t) {
		return t.categoryDialog;
	}

	public static String getDescriptionValue(RequireReleaseActivity t) {
		return t.descriptionValue;
	}

	public static String getRewardValue(RequireReleaseActivity t) {
		return t.rewardValue;
	}

	public static Button getSubmitButton(RequireReleaseActivity t) {
		return t.submitButton;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// linkUiVar must run first, because bindListener and ensureUi dereference the view and
		// preference fields it assigns.
		super.onCreate(savedInstanceState);
		TAG = TAG; 
		setContentView(R.layout.require_release);
		linkUiVar();
		bindListener();
		ensureUi();
		requestLocation();
 	 
	}
	/* 重新定位 */
	public static void relocate(RequireReleaseActivity t) {
		// Lets outside code restart the location request, because requestLocation is private.
		t.requestLocation();
	}
	/* 请求定位 */
	private void requestLocation() {
		// The location result is delivered to a LocationReceiverListener bound to this activity,
		// both on first start and on relocate.
		mApp.requestLocation(new LocationReceiverListener(this));
	}
	
	public static void showAddress(RequireReleaseActivity t) {
		// TextUtils.isEmpty is true for null or "", so the label keeps its current text, such as
		// an address loaded in edit mode.
		if (!TextUtils.isEmpty(t.addressText)) {
			t.addressView.setText(t.addressText);
		}
	}
	
	@Override
	public void linkUiVar() {
		pushSwitch = (SlipButton) findViewById(R.id.push_switch);
		showSwitch = (SlipButton) findViewById(R.id.showphone);
		backButton = (ImageButton) findViewById(R.id.header_back);
		dateButton = (Button) findViewById(R.id.time_choice_button);
		locationButton = (Button) findViewById(R.id.location_choice_button);
		titleEdit = (EditText) findViewById(R.id.need_title_edit);
		addressView = (TextView) findViewById(R.id.label_addr);
		timeView = (TextView) findViewById(R.id.time);
		headerView = (TextView) findViewById(R.id.header_bar_title);
		pushHint = (TextView) findViewById(R.id.push_hint);
		// Both preference files are opened here, so ensureUi and onResume can read them only after
		// linkUiVar.
		localPrefs = getSharedPreferences("RequireReleaseActivity", MODE_PRIVATE);
		userPrefs = getSharedPreferences("user", MODE_PRIVATE);
		sortView = (TextView) findViewById(R.id.ava_category);
		contentScroll = (ScrollView) findViewById(R.id.content_layout);
		categoryLayout = (LinearLayout) findViewById(R.id.category_layout);
		submitButton = (Button) findViewById(R.id.request_submit);
		sortButton = (Button) findViewById(R.id.sort_choice_button);
	}

	@Override
	public void ensureUi() {
		// 判断用户性质
		if (userPrefs.getInt("type", 0) == 1) {
			pushHint.setText("推送给关注你的人");
		}
		// Resetting both coordinates to "-1" makes onResume fall back to showAddress until another
		// value is written. commit writes synchronously before ensureUi continues.
		localPrefs.edit().putString("x", "-1" ).commit();
		localPrefs.edit().putString("y", "-1" ).commit();
		
		intent = getIntent();
		requireData = intent.getParcelableExtra("require");
		sortValue = intent.getStringExtra("sort");
		descriptionValue = intent.getStringExtra("description");
		rewardValue = intent.getStringExtra("reward");
		// These int extras default to -1, and "more" below does too.
		isPush = intent.getIntExtra("isPush", -1);
		isShow = intent.getIntExtra("isShow", -1);
		timeValue = intent.getStringExtra("time");
		descImages = intent.getStringExtra("descImages");
		descImages2 = intent.getStringExtra("descImages2");
		rewardImages = intent.getStringExtra("rewardImages");
		rewardImages2 = intent.getStringExtra("rewardImages2");
		more = intent.getIntExtra("more", -1);
		
		if (requireData != null) {
			headerView.setText("修改需求");
			titleEdit.setText(intent.getStringExtra("title"));
			addressView.setText(intent.getStringExtra("adr"));
			
			// This placeholder category text is treated as no selection and shown as an empty
			// label.
			if ("并未选择任何分类".equals(sortValue)) {
				sortView.setText("");
			} else {
				sortView.setText(sortValue);
			}
			categoryIds = intent.getStringExtra("category_id");
			if (!"".equals(categoryIds)) {
				categoryIds = categoryIds + ",";
			}
			
			// Example: with more 9 the label is cleared; with any other value timeValue is
			// formatted by Validate.timeToString3.
			if (more == 9) {
				timeView.setText("");
			} else {
				timeView.setText(Validate.timeToString3(timeValue + ""));
			}
			
			categoryId = requireData.category_id;
			
			// Values other than 1 leave the switch and flag at their defaults, so the two switches
			// are set independently.
			if (isShow == 1) {
				showSwitch.setCheck(true);
				showFlag = 1;
			} 
			
			if (isPush == 1) {
				pushSwitch.setCheck(true);
				pushFlag = 1;
			} 
		}
		// The form stays hidden and progress shows while the category request is outstanding.
		contentScroll.setVisibility(View.GONE);
		showProgress();
		// 获取分类
		new Api(categoryCallback, mApp).get_case_require_category();
	}

	@Override
	public void bindListener() {
		// Each listener is constructed with this activity. The label timeView and the dateButton
		// each open a date/time picker through a different listener class.
		backButton.setOnClickListener(new FinishActivityClickListener2(this));
		submitButton.setOnClickListener(new RelocateClickListener(this));
		sortButton.setOnClickListener(new ReleaseActionNClickListener(this));
		categoryLayout.setOnClickListener(new ShowMultiChoiceDialogClickListener(this));
		timeView.setOnClickListener(new ShowDateTimePickerClickListener2(this));
		dateButton.setOnClickListener(new ShowDateTimePickerClickListener(this));
		showSwitch.SetOnChangedListener(new ShowSwitchChangedListener(this));
		pushSwitch.SetOnChangedListener(new PushSwitchChangedListener(this));
		locationButton.setOnClickListener(new LocationButtonClickListener(this));
	}

	public void alert(Context content, String msg) {
		Toast.makeText(content, msg, Toast.LENGTH_LONG).show();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Both keys still at "-1" means no coordinates were stored, so the address text is shown.
		// Otherwise both are parsed and the stored "addr" replaces the label, for example x
		// "121.4" and y "-1" takes the else branch. The non-short-circuit & evaluates both reads.
		if (localPrefs.getString("x", "-1").equals("-1") & localPrefs.getString("y", "-1").equals("-1")) {
			showAddress(this);
		} else {
			posX = MsStringUtils.str2double(localPrefs.getString("x",
					"-1"));
			posY = MsStringUtils.str2double(localPrefs.getString("y",
					"-1"));
			String addr = localPrefs.getString("addr", "-1");
			addressView.setText(addr);
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Ids 0 and 1 each build a DatePickerDialog set to today, differing only in the date-set
		// listener. Any other id returns null.
		Dialog dialog = null;
		switch (id) {
		case 0:
			calendar = Calendar.getInstance();
			dialog = new DatePickerDialog(this, new FirstDateSetListener(this),
					 calendar.get(Calendar.YEAR),
					 calendar.get(Calendar.MONTH),
					 calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case 1:
			calendar = Calendar.getInstance();
			dialog = new DatePickerDialog(this, new SecondDateSetListener(this),
					 calendar.get(Calendar.YEAR),
					 calendar.get(Calendar.MONTH),
					 calendar.get(Calendar.DAY_OF_MONTH));
			break;
		}
		return dialog;

	}
	
	/* 年月日时分选择器 */
	public static void showDateTimePicker(final RequireReleaseActivity t) {
		// Every wheel starts at the current date and time taken from this Calendar.
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DATE);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		// Month numbers here are 1-based strings. The first list holds the 31-day months and the
		// second the 30-day months.
		String[] moon1 = { "1", "3", "5", "7", "8", "10", "12" };
		String[] moon2 = { "4", "6", "9", "11" };
		List<String> list_big = Arrays.asList(moon1);
		List<String> list_little = Arrays.asList(moon2);
		// A new Dialog replaces the previous one on each call, so getDialog and getDateTimeDialog
		// return the latest picker.
		t.dialog = new Dialog(t);
		t.dialog.setTitle("请选择日期与时间");
 		LayoutInflater inflater = (LayoutInflater) t.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.date_time_picker, null);
		WheelView wv_year = (WheelView) layout.findViewById(R.id.year);
		wv_year.setAdapter(new NumericWheelAdapter(minYear, maxYear));
		wv_year.setCyclic(true);
		wv_year.setLabel("年");
		// The wheel covers 1990 to 2100, so the current year maps to index year minus 1990.
		wv_year.setCurrentItem(year - minYear);
 
		WheelView wv_month = (WheelView) layout.findViewById(R.id.month);
		wv_month.setAdapter(new NumericWheelAdapter(1, 12));
		wv_month.setCyclic(true);
		wv_month.setLabel("月");
		// Calendar.MONTH is 0-based and the wheel's first item is 1, so the raw month is already
		// the right index. For example March is 2, which selects "3".
		wv_month.setCurrentItem(month);

		WheelView wv_day = (WheelView) layout.findViewById(R.id.day);
		wv_day.setCyclic(true);
		// month + 1 is matched against the lists, so June (MONTH 5, "6") gets 30 days. February
		// falls to the leap test: 2024 gives 29, 1900 gives 28 and 2000 gives 29.
		if (list_big.contains(String.valueOf(month + 1))) {
			wv_day.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (list_little.contains(String.valueOf(month + 1))) {
			wv_day.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
				wv_day.setAdapter(new NumericWheelAdapter(1, 29));
			else
				wv_day.setAdapter(new NumericWheelAdapter(1, 28));
		}
		wv_day.setLabel("日");
		// The day wheel starts at 1, so the day is shifted down by one to form an index.
		wv_day.setCurrentItem(day - 1);
		
		WheelView wv_hour = (WheelView) layout.findViewById(R.id.hour);
		wv_hour.setAdapter(new NumericWheelAdapter(0, 23));
		wv_hour.setCyclic(true);
		// Hour and minute wheels start at 0, so the value is its own index.
		wv_hour.setCurrentItem(hour);

		WheelView wv_minute = (WheelView) layout.findViewById(R.id.mins);
		// "%02d" pads minutes to two digits, for example 5 shows as "05".
		wv_minute.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		wv_minute.setCyclic(true);
		wv_minute.setCurrentItem(minute);
		
		// Both changing listeners receive the month lists and the day wheel, the same inputs used
		// above to size the day range.
		YearChangingListener listener = new YearChangingListener(t, list_big, wv_month, wv_day, list_little);
		MonthChangingListener listener_month = new MonthChangingListener(t, list_big, wv_day, list_little,wv_year);
		wv_year.addChangingListener(listener);
		wv_month.addChangingListener(listener_month);
		wv_day.TEXT_SIZE = 32;
		wv_hour.TEXT_SIZE = 32;
		wv_minute.TEXT_SIZE = 32;
		wv_month.TEXT_SIZE = 32;
		wv_year.TEXT_SIZE = 32;
		Button btn_sure = (Button) layout.findViewById(R.id.btn_datetime_sure);
		Button btn_cancel = (Button) layout.findViewById(R.id.btn_datetime_cancel);
		// The confirm listener receives all five wheels, and the cancel listener only the
		// activity.
		btn_sure.setOnClickListener(new DateTimeConfirmClickListener(t, wv_year, wv_month, wv_day, wv_hour, wv_minute)); 
		btn_cancel.setOnClickListener(new DismissDialogClickListener(t));
		t.dialog.setContentView(layout);
		t.dialog.show();
	}
}
