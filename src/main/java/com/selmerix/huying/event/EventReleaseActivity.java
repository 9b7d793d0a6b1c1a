/*
 * Runs the first screen for releasing or editing an event, which collects a title, address,
 * headcount, start and end times, categories and two switches. onCreate looks up the views,
 * attaches listener objects built on this activity, and fills the form when the intent carries an
 * "event" extra. It then starts a location request and asks the server for the category list while
 * the form is hidden behind a progress indicator. The static getter and setter pairs take the
 * activity as first argument and expose its private state to the listener and callback classes.
 * onResume shows either the in-memory address or the "addr" preference, depending on whether the
 * "x" and "y" preferences still hold "-1".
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
import android.widget.Spinner;
import android.widget.TextView;

import com.amo.demo.wheelview.NumericWheelAdapter;
import com.amo.demo.wheelview.WheelView;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.CategoryResponse;
import com.selmerix.huying.type.EventListResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.CustomMultiChoiceDialog$Builder;
import com.selmerix.huying.widget.FLActivity;
import com.selmerix.huying.widget.SlipButton;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.EventLocationCallBack;
import unnamed.EventLocationButtonClickListener;
import unnamed.EventStartTimeClickListener;
import unnamed.EventEndTimeClickListener;
import unnamed.EventTimeButtonClickListener;
import unnamed.EventCategorySelectListener;
import unnamed.StartDateSetListener;
import unnamed.EndDateSetListener;
import unnamed.MonthWheelChangeListener2;
import unnamed.DayWheelChangeListener;
import unnamed.WheelConfirmClickListener;
import unnamed.DateDialogClickListener;
import unnamed.WheelCancelClickListener;
import unnamed.EventCategoryCallBack;
import unnamed.EventLocationListener;
import unnamed.EventBackClickListener;
import unnamed.EventReleaseClickListener;
import unnamed.EventFirstSwitchListener;
import unnamed.EventSecondSwitchListener;
import unnamed.EventMultiChoiceClickListener;

/**
 * 发起活动
 */
public class EventReleaseActivity extends FLActivity {
	private ImageButton backButton;
	private EditText titleEdit, numberEdit;
	public TextView addressText;
	private Button confirmButton, locationButton, timeButton;
	private TextView startTimeText, endTimeText, categoryText,headerText, pushHintText;
	private LinearLayout pickerLayout;
	private ScrollView scrollView;
	private Spinner categorySpinner;

	
	/** 是否推送和展示 */
	private SlipButton pushSwitch, showSwitch;
	/**
	 * Kept as 0 or 1. ensureUi sets each to 1 only when the matching intent flag is 1, and
	 * setPushChecked and setShowChecked can change them from outside.
	 */
	private int pushChecked, showChecked;

	
	/**
	 * These dates are written only through the static setters. startDate, endDate and lastDate
	 * also have getters.
	 */
	private Date pickedDate, startDate, endDate;
	SharedPreferences  releasePrefs,userPrefs;
	/**
	 * These are the bounds of the year wheel's adapter. The current year maps to index year -
	 * minYear, so 2024 gives index 34.
	 */
	private static int minYear = 1990;
	private static int maxYear = 2100;
	/**
	 * Replaced by a fresh Calendar each time onCreateDialog builds dialog 0 or dialog 1.
	 */
	private Calendar calendar = null;
	private String[] selectedTimes, categoryNames;
	private Date lastDate;
	/**
	 * Public and null until something outside this class assigns it.
	 */
	public ArrayList<CategoryResponse> categories = null;
	private EventListResponse eventInfo;
	private boolean[] checkedFlags; // 标识列表选项是否已经被选择
	/**
	 * Both are 0 until set. onResume parses them with MsStringUtils.str2double from the "x" and
	 * "y" preferences, and the static setters can also change them.
	 */
	private double latitude = 0, longitude = 0;
	/**
	 * Holds the date-time wheel dialog. Each showDatePicker call replaces it, and getDialog hands
	 * it out.
	 */
	private Dialog dialog;
	/**
	 * address starts empty, so applyAddress leaves the address view alone until setAddress stores
	 * some text. sortName holds the "sort" extra, which is shown as the category label in edit
	 * mode.
	 */
	private String address = "", sortName;
	/**
	 * In edit mode this is seeded from the "category_id" extra, with a comma appended when the
	 * value is not empty, so "12" becomes "12,".
	 */
	public String categoryIds = "";
	String categoryId;
	private String categoryLabel = "";
	Intent intent;
	/**
	 * Holds the "more" extra, or -1 when it is absent. When it equals 9 while editing, both time
	 * fields start empty.
	 */
	public int more;
	/**
	 * Intent flags that default to -1 when absent. Only the value 1 turns the matching switch on.
	 */
	private int isShow, isPush;
	private CustomMultiChoiceDialog$Builder categoryDialogBuilder;

	/**
	 * These are field initializers, so the callbacks exist before onCreate runs and can be handed
	 * to Api calls and dialogs from any step.
	 */
	public CallBack locationCallback = new EventLocationCallBack(this);
	public DialogInterface.OnClickListener dateDialogListener = new DateDialogClickListener(this);
	public CallBack categoryCallback = new EventCategoryCallBack(this);
	/** The category dialog's confirm (EventMultiChoiceClickListener's name for dateDialogListener). */
	public DialogInterface.OnClickListener categoryConfirmListener = dateDialogListener;

	/**
	 * Each accessor from here on reads or writes the named field of the activity it is passed,
	 * giving outside classes access to private state.
	 */
	public static EditText getTitleEdit(EventReleaseActivity activity) {
		return activity.titleEdit;
	}

	public static TextView getStartTimeText(EventReleaseActivity activity) {
		return activity.startTimeText;
	}

	public static TextView getEndTimeText(EventReleaseActivity activity) {
		return activity.endTimeText;
	}

	public static void setSelectedTimes(EventReleaseActivity activity,
			String[] selectedTimes) {
		activity.selectedTimes = selectedTimes;
	}

	public static String[] getSelectedTimes(EventReleaseActivity activity) {
		return activity.selectedTimes;
	}

	public static void setPickedDate(EventReleaseActivity activity,
			Date pickedDate) {
		activity.pickedDate = pickedDate;
	}

	public static void setEndDate(EventReleaseActivity activity, Date endDate) {
		activity.endDate = endDate;
	}

	public static void setStartDate(EventReleaseActivity activity,
			Date startDate) {
		activity.startDate = startDate;
	}

	public static void setLastDate(EventReleaseActivity activity, Date lastDate) {
		activity.lastDate = lastDate;
	}

	public static Date getLastDate(EventReleaseActivity activity) {
		return activity.lastDate;
	}

	public static Date getEndDate(EventReleaseActivity activity) {
		return activity.endDate;
	}

	public static Date getStartDate(EventReleaseActivity activity) {
		return activity.startDate;
	}

	public static EventListResponse getEventInfo(EventReleaseActivity activity) {
		return activity.eventInfo;
	}

	public static Button getConfirmButton(EventReleaseActivity activity) {
		return activity.confirmButton;
	}

	public static void setLatitude(EventReleaseActivity activity,
			double latitude) {
		activity.latitude = latitude;
	}

	public static double getLatitude(EventReleaseActivity activity) {
		return activity.latitude;
	}

	public static double getLongitude(EventReleaseActivity activity) {
		return activity.longitude;
	}

	public static void setLongitude(EventReleaseActivity activity,
			double longitude) {
		activity.longitude = longitude;
	}

	public static EditText getNumberEdit(EventReleaseActivity activity) {
		return activity.numberEdit;
	}

	public static void setPushChecked(EventReleaseActivity activity,
			int pushChecked) {
		activity.pushChecked = pushChecked;
	}

	public static int getPushChecked(EventReleaseActivity activity) {
		return activity.pushChecked;
	}

	public static void setShowChecked(EventReleaseActivity activity,
			int showChecked) {
		activity.showChecked = showChecked;
	}

	public static int getShowChecked(EventReleaseActivity activity) {
		return activity.showChecked;
	}

	public static ScrollView getScrollView(EventReleaseActivity activity) {
		return activity.scrollView;
	}

	public static Dialog getDialog(EventReleaseActivity activity) {
		return activity.dialog;
	}

	/**
	 * A year wheel index i stands for the year minYear + i, matching the setCurrentItem(year -
	 * minYear) call in showDatePicker.
	 */
	public static int getMinYear() {
		return minYear;
	}

	public static void setAddress(EventReleaseActivity activity, String address) {
		activity.address = address;
	}

	public static String getAddress(EventReleaseActivity activity) {
		return activity.address;
	}

	public static void setCategoryNames(EventReleaseActivity activity,
			String[] categoryNames) {
		activity.categoryNames = categoryNames;
	}

	public static String[] getCategoryNames(EventReleaseActivity activity) {
		return activity.categoryNames;
	}

	public static TextView getCategoryText(EventReleaseActivity activity) {
		return activity.categoryText;
	}

	public static void setCheckedFlags(EventReleaseActivity activity,
			boolean[] checkedFlags) {
		activity.checkedFlags = checkedFlags;
	}

	public static boolean[] getCheckedFlags(EventReleaseActivity activity) {
		return activity.checkedFlags;
	}

	public static void setCategoryLabel(EventReleaseActivity activity,
			String categoryLabel) {
		activity.categoryLabel = categoryLabel;
	}

	public static String getCategoryLabel(EventReleaseActivity activity) {
		return activity.categoryLabel;
	}

	public static void setCategoryDialogBuilder(EventReleaseActivity activity,
			CustomMultiChoiceDialog$Builder categoryDialogBuilder) {
		activity.categoryDialogBuilder = categoryDialogBuilder;
	}

	public static CustomMultiChoiceDialog$Builder getCategoryDialogBuilder(
			EventReleaseActivity activity) {
		return activity.categoryDialogBuilder;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order matters. linkUiVar fills the view fields that bindListener and ensureUi
		// dereference, and ensureUi resets the "x" and "y" preferences before the lifecycle calls
		// onResume, which reads them.
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_event_release);
		linkUiVar();
		bindListener();
		ensureUi();
		requestLocation();
	}

	/**
	 * Gives outside classes a way to call the private requestLocation.
	 */
	public static void reloadLocation(EventReleaseActivity activity) {
		activity.requestLocation();
	}

	/**
	 * 请求定位
	 */
	private void requestLocation() {
		// The result is delivered to an EventLocationListener bound to this activity. mApp is
		// inherited from FLActivity.
		mApp.requestLocation(new EventLocationListener(this));
	}

	/**
	 * 显示定位
	 * 
	 * @param activity
	 */
	public static void applyAddress(EventReleaseActivity activity) {
		// Only non-empty text overwrites the view. While address is still "", the view keeps
		// whatever the layout or ensureUi put there, such as the edited event's address.
		if (!TextUtils.isEmpty(activity.address))
			activity.addressText.setText(activity.address);
	}

	@Override
	public void linkUiVar() {
		showSwitch = (SlipButton) findViewById(R.id.free_switch);
		pushSwitch = (SlipButton) findViewById(R.id.push_switch);
		backButton = (ImageButton) findViewById(R.id.base_back);
		titleEdit = (EditText) findViewById(R.id.event_title);
		addressText = (TextView) findViewById(R.id.address);
		numberEdit = (EditText) findViewById(R.id.number);
		locationButton = (Button) findViewById(R.id.location);
		timeButton = (Button) findViewById(R.id.time);
		startTimeText = (TextView) findViewById(R.id.start_time);
		endTimeText = (TextView) findViewById(R.id.end_time);
		categorySpinner = (Spinner) findViewById(R.id.category_spinner);
		headerText = (TextView) findViewById(R.id.base_title);
		pushHintText = (TextView) findViewById(R.id.push_hint);

		// "RequireReleaseActivity" holds the x, y and addr keys read in onResume, and "user" holds
		// the "type" key read in ensureUi.
		releasePrefs = getSharedPreferences("RequireReleaseActivity", MODE_PRIVATE);
		userPrefs = getSharedPreferences("user", MODE_PRIVATE);
		categoryText = (TextView) findViewById(R.id.category_text);
		confirmButton = (Button) findViewById(R.id.release);
		pickerLayout = (LinearLayout) findViewById(R.id.layout_time_picker);
		scrollView = (ScrollView) findViewById(R.id.scroll);
	}

	@Override
	public void bindListener() {
		// Listeners are bound only after linkUiVar has run, because every view field is null
		// before then.
		backButton.setOnClickListener(new EventBackClickListener(this));
		confirmButton.setOnClickListener(new EventReleaseClickListener(this));
		pushSwitch.SetOnChangedListener(new EventFirstSwitchListener(this));
		showSwitch.SetOnChangedListener(new EventSecondSwitchListener(this));
		pickerLayout.setOnClickListener(new EventMultiChoiceClickListener(this));
		locationButton.setOnClickListener(new EventLocationButtonClickListener(
				this));
		startTimeText
				.setOnClickListener(new EventStartTimeClickListener(this));
		endTimeText.setOnClickListener(new EventEndTimeClickListener(this));
		timeButton.setOnClickListener(new EventTimeButtonClickListener(this));
		categorySpinner.setOnItemSelectedListener(new EventCategorySelectListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The in-memory address is used only when both keys still read "-1", and a missing key
		// also reads as "-1" (both sides of & are evaluated). If either key differs, the stored
		// values win: for example, x="31.2" and y="121.5" set latitude 31.2 and longitude 121.5,
		// and the view shows "addr".
		if (releasePrefs.getString("x", "-1").equals("-1") & releasePrefs.getString("y", "-1").equals("-1")) {
			applyAddress(this);
		} else {
			latitude = MsStringUtils.str2double(releasePrefs.getString("x","-1"));
			longitude = MsStringUtils.str2double(releasePrefs.getString("y","-1"));
			String addr = releasePrefs.getString("addr", "-1");
			addressText.setText(addr);
		}
	}

	@Override
	public void ensureUi() {
		// Account type from the "user" preferences, 0 when missing. Only type 1 replaces the push
		// hint with "push to people who follow you".
		int currnetType = userPrefs.getInt("type", 0);
		if (currnetType == 1){
			pushHintText.setText("推送给关注你的人");
		}

		// 保存在本页面修改完经纬度和地址后，在此处做清空操作
		releasePrefs.edit().putString("x", "-1").commit();
		releasePrefs.edit().putString("y", "-1").commit();

		intent = getIntent();
		// A non-null "event" extra switches the screen to edit mode. Without it, the form keeps
		// its layout values and only the category request below runs.
		eventInfo = intent.getParcelableExtra("event");
		isPush = intent.getIntExtra("isPush", -1);
		isShow = intent.getIntExtra("isShow", -1);
		sortName = intent.getStringExtra("sort");
		more = intent.getIntExtra("more", -1);
		if (eventInfo != null) {
			headerText.setText("修改活动");
			titleEdit.setText(eventInfo.title);
			addressText.setText(eventInfo.address);
			numberEdit.setText(eventInfo.number + "");
			if (more == 9) {
				startTimeText.setText("");
				endTimeText.setText("");
			} else {
				// The stored start and end values are turned into strings before
				// Validate.timeToString3 formats them.
				startTimeText.setText(Validate.timeToString3(String
						.valueOf(eventInfo.starttime)));
				endTimeText.setText(Validate.timeToString3(String
						.valueOf(eventInfo.endtime)));
			}

			categoryIds = intent.getStringExtra("category_id");
			if (!"".equals(categoryIds)) {
				categoryIds = categoryIds + ",";
			}
			// The placeholder name meaning "no category selected" is shown as an empty label
			// rather than as that text.
			if ("并未选择任何分类".equals(sortName)) {
				categoryText.setText("");
			} else {
				categoryText.setText(sortName);
			}
			if (isShow == 1) {
				showSwitch.setCheck(true);
				showChecked = 1;
			}
			if (isPush == 1) {
				pushSwitch.setCheck(true);
				pushChecked = 1;
			}

			categoryId = eventInfo.category_id;
		}

		// The form stays hidden while a progress indicator shows, and the reply to the category
		// request goes to categoryCallback.
		scrollView.setVisibility(View.GONE);
		showProgress();
		// 请求服务器获取
		new Api(categoryCallback, mApp).get_case_event_category();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 0 builds the start-date picker and id 1 the end-date picker, and both open on today's
		// date. Any other id returns null.
		Dialog dialog = null;
		// 提供一个日期选择的对话框
		switch (id) {
		case 0:
			calendar = Calendar.getInstance();
			dialog = new DatePickerDialog(this, new StartDateSetListener(this),
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case 1:
			calendar = Calendar.getInstance();
			dialog = new DatePickerDialog(this, new EndDateSetListener(this),
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		default:
			break;
		}
		return dialog;
	}

	public static void showDatePicker(EventReleaseActivity activity,
			final int which) {
		// Every wheel opens on the moment read once from this Calendar.
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);// 注意month在Calendar中是从month+1的
		int day = c.get(Calendar.DAY_OF_MONTH);
		final int curHour = c.get(Calendar.HOUR_OF_DAY);
		final int curMinute = c.get(Calendar.MINUTE);
		// 设置日期主要是针对月份的，闰月的要分开
		final String[] big = { "1", "3", "5", "7", "8", "10", "12" };// 大月
		final String[] small = { "4", "6", "9", "11" };// 小月
		// Month numbers are stored as strings and matched with String.valueOf(month + 1). February
		// is in neither list, so it falls through to the leap-year rule.
		final List<String> bigList = Arrays.asList(big);
		final List<String> smallList = Arrays.asList(small);
		// Each call builds a new Dialog and stores it in place of any earlier one.
		activity.dialog = new Dialog(activity);

		activity.dialog.setTitle("请选择日期与时间");

		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View wheel = inflater.inflate(R.layout.pop_wheel, null);

		WheelView year_wheel = (WheelView) wheel.findViewById(R.id.year);

		NumericWheelAdapter adapter_year = new NumericWheelAdapter(minYear,
				maxYear);
		year_wheel.setAdapter(adapter_year);

		year_wheel.setCyclic(true);
		year_wheel.setLabel("年");
		// The adapter starts at minYear, so 2024 lands on index 34.
		year_wheel.setCurrentItem(year - minYear);

		WheelView month_wheel = (WheelView) wheel.findViewById(R.id.month);

		NumericWheelAdapter adapter_month = new NumericWheelAdapter(1, 12);
		month_wheel.setAdapter(adapter_month);
		month_wheel.setCyclic(true);
		month_wheel.setLabel("月");
		// Calendar.MONTH is 0-based and the adapter starts at 1, so the raw value is the right
		// index. March gives 2, and index 2 shows "3".
		month_wheel.setCurrentItem(month);

		final WheelView day_wheel = (WheelView) wheel.findViewById(R.id.day);
		day_wheel.setCyclic(true);
		// 判断大小月及是否闰年,用来确定"日"的数据
		if (bigList.contains(String.valueOf(month + 1))) {
			day_wheel.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (smallList.contains(String.valueOf(month + 1))) {
			day_wheel.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			// Gregorian leap rule: 2024 gets 29 days, 2000 gets 29, and 2100 (divisible by 100 but
			// not by 400) gets 28.
			if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
				day_wheel.setAdapter(new NumericWheelAdapter(1, 29));
			else
				day_wheel.setAdapter(new NumericWheelAdapter(1, 28));
		}
		day_wheel.setLabel("日");
		// The day adapter starts at 1, so day 15 sits at index 14.
		day_wheel.setCurrentItem(day - 1);

		WheelView hours = (WheelView) wheel.findViewById(R.id.hour);
		hours.setAdapter(new NumericWheelAdapter(0, 23));
		hours.setCyclic(true);
		// The hour adapter starts at 0, so the current hour is its own index.
		hours.setCurrentItem(curHour);

		WheelView mins = (WheelView) wheel.findViewById(R.id.min);
		// Minutes are padded to two digits, so 5 shows as "05", and the current minute is its own
		// index.
		mins.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		mins.setCyclic(true);
		mins.setCurrentItem(curMinute);

		// 添加"年"监听
		MonthWheelChangeListener2 wheelListener_month = new MonthWheelChangeListener2(
				activity, bigList, month_wheel, day_wheel, smallList);

		// 添加"月"监听
		DayWheelChangeListener wheelListener_year = new DayWheelChangeListener(
				activity, bigList, day_wheel, smallList, year_wheel);
		// The year wheel gets the MonthWheelChangeListener2 and the month wheel gets the
		// DayWheelChangeListener. Both are given the two month lists and the day wheel.
		year_wheel.addChangingListener(wheelListener_month);
		month_wheel.addChangingListener(wheelListener_year);

		// 设置时间选择器字体大小
		day_wheel.TEXT_SIZE = 32;
		hours.TEXT_SIZE = 32;
		mins.TEXT_SIZE = 32;
		month_wheel.TEXT_SIZE = 32;
		year_wheel.TEXT_SIZE = 32;

		Button btn_sure = (Button) wheel.findViewById(R.id.btn_datetime_sure);
		Button btn_cancel = (Button) wheel
				.findViewById(R.id.btn_datetime_cancel);
		// which is passed on unchanged, together with all five wheels, to the confirm listener.
		// This method does not use which itself.
		btn_sure.setOnClickListener(new WheelConfirmClickListener(activity, which, year_wheel, month_wheel, day_wheel, hours, mins));
		btn_cancel.setOnClickListener(new WheelCancelClickListener(activity));

		// The content is set before show, so the dialog opens with the wheels already in place.
		activity.dialog.setContentView(wheel);
		activity.dialog.show();
	}
}
