/*
 * Lets the user reserve another user's service: it shows the provider's profile and the service
 * title, and collects a date and time, an address and a remark before submitting. onCreate finds
 * the views, attaches listeners, fills the profile from the "service" intent extra, and only then
 * asks the application for the current location through a callback. The date and time come from a
 * dialog of five wheel views built by showDateTimeDialog. The address comes either from setAddress
 * and applyAddress or from coordinates saved in shared preferences, which onResume prefers when
 * present. Assignment reads extra intent values and passes a formatted HTML notice to sendText.
 */
package com.selmerix.huying.event;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amo.demo.wheelview.NumericWheelAdapter;
import com.amo.demo.wheelview.WheelView;
import com.selmerix.huying.R;
import com.selmerix.huying.type.ServiceListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import unnamed.ReserveSubmitCallBack;
import unnamed.DatePickerYearCallBack;
import unnamed.DatePickerMonthCallBack;
import unnamed.YearWheelChangeListener;
import unnamed.MonthWheelChangeListener;
import unnamed.DateTimeConfirmClickListener2;
import unnamed.DateTimeCancelClickListener;
import unnamed.ReserveSubmitSecondCallBack;
import unnamed.ReserveSubmitThirdCallBack;
import unnamed.LocationRequestCallBack;
import unnamed.ReserveSubmitBackClickListener;
import unnamed.TimeLayoutClickListener;
import unnamed.TimeTextClickListener;
import unnamed.ReserveSubmitClickListener;
import unnamed.AddressLayoutClickListener;

public class ServiceReserveSubmitActivity extends FLActivity{

	private ImageButton backButton;
	private Button submitButton;
	private ImageView avatarImage, vipImage, extraImage,sexImage, levelImage;
	private TextView nameText, scoreText,  distanceText, timeText, titleText,addressText;
	private EditText remarkEdit;
	private LinearLayout addressLayout;
	private LinearLayout timeLayout;
	private UserInfo userInfo;
	private ServiceListResponse service;
	
	/**
	 * Filled only by Assignment from intent extras and then passed on to sendText.
	 */
	private String userId,title,time,distance;
	private int serviceId;
	private String caseLat,caseLng;

	/**
	 * Bounds of the year wheel; its item index is year minus MIN_YEAR, so 2024 sits at index 34.
	 */
	private static int MIN_YEAR = 1990;
	private static int MAX_YEAR = 2100;
	private Calendar calendar=null;//系统时间
	/**
	 * Coordinates stay zero until a setter or the saved preferences supply them; address starts
	 * empty, so applyAddress leaves the text untouched until something is set.
	 */
	private double longitude = 0;
	private double latitude = 0;
	private String address = "";
	
	/**
	 * serviceId2 copies the intent service's id; reSubFlag and applyId fall back to -1 when the
	 * intent lacks "re_sub" or "apply_id".
	 */
	public int serviceId2;
	public int reSubFlag;
	/**
	 * Opened in linkUiVar on the file "RequireReleaseActivity"; onResume reads the keys "x", "y"
	 * and "addr" from it.
	 */
	SharedPreferences prefs;
	
	public int applyId;

	
	/**
	 * 获取提交按钮
	 */
	public static Button getSubmitButton (ServiceReserveSubmitActivity activity) {  
		return activity.submitButton;  
    }  
	
	/**
	 * 获取时间栏
	 */
	public static TextView getTimeText (ServiceReserveSubmitActivity activity) {  
		return activity.timeText;  
    }  
	
	/**
	 * 获取地址text
	 */
	public static TextView getAddressText (ServiceReserveSubmitActivity activity) {  
		return activity.addressText;  
    }  
	
	/**
	 * 获取留言栏
	 */
	public static EditText getRemarkEdit (ServiceReserveSubmitActivity activity) {  
		return activity.remarkEdit;  
    }  
	
	/**
	 * Replaced by each showDateTimeDialog call; getDialog hands the currently shown dialog to the
	 * confirm and cancel listeners.
	 */
	private Dialog dialog;
	/**
	 * 获取dialog
	 */
	public static Dialog getDialog (ServiceReserveSubmitActivity activity) {  
		return activity.dialog;  
    }  
	
	/**
	 * 获取用户资料
	 */
	public static UserInfo getUserInfo (ServiceReserveSubmitActivity activity) {  
		return activity.userInfo;  
    }
	
	/**
	 * 设置所需经度
	 */
	public static void setLongitude (ServiceReserveSubmitActivity activity,double longitude){
		activity.longitude = longitude;
	}
	
	/**
	 * 获取所需经度
	 */
	public static double getLongitude (ServiceReserveSubmitActivity activity) {  
		return activity.longitude;  
    }  
	
	/**
	 * 设置所需纬度
	 */
	public static void setLatitude (ServiceReserveSubmitActivity activity,double latitude){
		activity.latitude = latitude;
	}
	
	/**
	 * 获取所需纬度
	 */
	public static double getLatitude (ServiceReserveSubmitActivity activity) {  
		return activity.latitude;  
    }
	
	/**
	 * 设置地址
	 */
	public static void setAddress (ServiceReserveSubmitActivity activity,String address){
		activity.address = address;
	}
	
	/**
	 * 获取地址
	 */
	public static String getAddress (ServiceReserveSubmitActivity activity) {  
		return activity.address;  
    }
	/**
	 * 获取最小年份
	 */
	public static int getMinYear () {  
		return MIN_YEAR;  
    }
	
	/**
	 * Created during construction with this activity, before any view has been found.
	 */
	public CallBack reserveSubmitCallBack = new ReserveSubmitCallBack(this);
	public CallBack reserveSubmitSecondCallBack = new ReserveSubmitSecondCallBack(this);
	public CallBack reserveSubmitThirdCallBack = new ReserveSubmitThirdCallBack(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);	
	  TAG = TAG;
	  setContentView(R.layout.activity_service_reserve_submit);
	  linkUiVar();
		bindListener();
		ensureUi();
		// Requested after ensureUi, so the location callback runs against views that are already
		// found and filled.
		mApp.requestLocation(new LocationRequestCallBack(this));
	}
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.button_back);
		submitButton = (Button) findViewById(R.id.submit_button);
		avatarImage = (ImageView) findViewById(R.id.item_avatar);
		vipImage = (ImageView) findViewById(R.id.vip_flag);
		nameText = (TextView) findViewById(R.id.item_name);
		scoreText = (TextView) findViewById(R.id.text_score);
		distanceText = (TextView) findViewById(R.id.text_distance);
		remarkEdit = (EditText) findViewById(R.id.description_edit);
		timeText = (TextView) findViewById(R.id.text_time);
		sexImage = (ImageView) findViewById(R.id.item_sex);
		titleText = (TextView) findViewById(R.id.service_title);
		extraImage = (ImageView) findViewById(R.id.reserve_extra);
		addressText = (TextView) findViewById(R.id.text_address);
		addressLayout = (LinearLayout) findViewById(R.id.address_layout);
		timeLayout = (LinearLayout) findViewById(R.id.time_layout);
		levelImage = (ImageView) findViewById(R.id.user_level_image);
		prefs= getSharedPreferences("RequireReleaseActivity", MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ReserveSubmitBackClickListener(this));
		timeLayout.setOnClickListener(new TimeLayoutClickListener(this));
		timeText.setOnClickListener(new TimeTextClickListener(this));
		submitButton.setOnClickListener(new ReserveSubmitClickListener(this));
		addressLayout.setOnClickListener(new AddressLayoutClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		service = intent.getParcelableExtra("service");
		reSubFlag = getIntent().getIntExtra("re_sub",-1);
		// Requires the intent to carry a "service" extra with user info, since both are
		// dereferenced directly here.
		this.userInfo = service.getInfo();
		serviceId2 = service.id;
		titleText.setText(service.title);
		nameText.setText(userInfo.nice_name);
		
		this.applyId = getIntent().getIntExtra("apply_id",-1);
		
		// The score string is divided by 5 and shown as a percent with up to two decimals: "4.33"
		// gives 0.866, formatted as "86.6%".
		NumberFormat percentFormat = NumberFormat.getPercentInstance();
		percentFormat.setMaximumFractionDigits(2); // 百分比小数点位数，如0.15,式样为15%
		scoreText.setText(percentFormat.format(MsStringUtils.str2double(userInfo.score) / 5) + "");
		// The return value of getImagename is used as a drawable resource id for the level icon.
		levelImage.setImageResource(getImagename(userInfo.level));
		// Type 1 hides the sex icon and, below, shows the VIP flag; any other type shows male for
		// sex 1 and female for every other value, and hides the VIP flag.
		if (userInfo.type == 1) {
			sexImage.setVisibility(View.GONE);
		} else if (userInfo.sex == 1) {
			sexImage.setImageDrawable(getResources().getDrawable(R.drawable.male));
		} else {
			sexImage.setImageDrawable(getResources().getDrawable(R.drawable.female));
		}
		AsyncImageUtils.setImagePicasso(mContext, avatarImage, userInfo.avatar, R.drawable.default_imgbg);
		if (userInfo.type == 1) {
			vipImage.setVisibility(View.VISIBLE);
		} else {
			vipImage.setVisibility(View.GONE);
		}
	}
	/**
	 * 创建日期选择对话框
	 */
	@Override        
	protected Dialog onCreateDialog(int id) {      
			// Ids 0 and 1 build the same date picker seeded with today's date and differ only in
			// the callback class; any other id returns null.
			Dialog dialog = null;  
			DatePickerDialog datePicker = null;   
			switch(id) {
			case 0: 
				calendar = Calendar.getInstance();
				datePicker = new DatePickerDialog(this, new DatePickerYearCallBack(this),  
						calendar.get(Calendar.YEAR),  
						calendar.get(Calendar.MONTH),  
						calendar.get(Calendar.DATE));            
				dialog = datePicker;  
				break;  
			case 1:
				calendar = Calendar.getInstance();
				datePicker = new DatePickerDialog(this, new DatePickerMonthCallBack(this),  
						calendar.get(Calendar.YEAR),  
						calendar.get(Calendar.MONTH),  
						calendar.get(Calendar.DATE));             
				dialog = datePicker;  
				break;
			}          
			return dialog;       
	}
	
	/**
	 * 日期设置
	 */
	public static void showDateTimeDialog(final ServiceReserveSubmitActivity activity) {
		// The current date and time are read once, and all five wheels start at these values.
		final Calendar calendar = Calendar.getInstance();

		final int year = calendar.get(Calendar.YEAR);
		final int month = calendar.get(Calendar.MONTH);
		final int day = calendar.get(Calendar.DAY_OF_MONTH);
		
		final int hour = calendar.get(Calendar.HOUR_OF_DAY);
		final int minute = calendar.get(Calendar.MINUTE);
		
		//大月与小月（31天、30天）的月份
		String [] list31 = new String[] { "1", "3", "5", "7", "8", "10", "12" };
		String [] list30 = new String[] { "4", "6", "9", "11" };
		
		
		final WheelView year1Wheel;
		final WheelView month1Wheel;
		final WheelView day1Wheel;
		final WheelView timeHourWv;
		final WheelView timeMinuteWv;
		
		// The month lists hold 1-based strings, so the lookups below compare String.valueOf(month
		// + 1), since Calendar.MONTH is 0-based.
		List<String> list31Array = Arrays.asList(list31);
		List<String> list30Array = Arrays.asList(list30);
		activity.dialog = new Dialog(activity);
		activity.dialog.setTitle("请选择日期与时间");
		LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.wheel_layout, null);
		
		year1Wheel = (WheelView) view.findViewById(R.id.year);
		// Covers 1990 to 2100; setCurrentItem takes an index, hence year - MIN_YEAR.
		year1Wheel.setAdapter(new NumericWheelAdapter(MIN_YEAR, MAX_YEAR));
		year1Wheel.setCyclic(true);
		year1Wheel.setLabel("年");
		year1Wheel.setCurrentItem(year - MIN_YEAR);

		month1Wheel = (WheelView) view.findViewById(R.id.month);
		month1Wheel.setAdapter(new NumericWheelAdapter(1, 12));
		month1Wheel.setCyclic(true);
		month1Wheel.setLabel("月");
		// The wheel starts at 1 while Calendar.MONTH starts at 0, so index month shows month + 1;
		// for March, MONTH is 2, which is index 2 and the label 3.
		month1Wheel.setCurrentItem(month);

		day1Wheel = (WheelView) view.findViewById(R.id.day);
		// The day range follows the current month: 31 for list31 months, 30 for list30, and for
		// February 29 in a leap year and 28 otherwise; 2024 gives 29, 1900 gives 28 because it is
		// divisible by 100 but not 400, and 2000 gives 29.
		day1Wheel.setCyclic(true);
		//判断大小月及是否闰年,用来确定"日"的数据
		if (list31Array.contains(String.valueOf(month + 1))) {
			day1Wheel.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (list30Array.contains(String.valueOf(month + 1))) {
			day1Wheel.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			// 闰年
			if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
				day1Wheel.setAdapter(new NumericWheelAdapter(1, 29));
			else
				day1Wheel.setAdapter(new NumericWheelAdapter(1, 28));
		}
		day1Wheel.setLabel("日");
		// The day wheel starts at 1, so day 15 is index 14.
		day1Wheel.setCurrentItem(day-1);
		
		timeHourWv = (WheelView) view.findViewById(R.id.time_hour);
		timeHourWv.setAdapter(new NumericWheelAdapter(0, 23));
		timeHourWv.setCyclic(true);
		timeHourWv.setCurrentItem(hour);
		
		timeMinuteWv = (WheelView) view.findViewById(R.id.time_minute);
		// Minute labels are zero-padded, so 5 shows as "05".
		timeMinuteWv.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		timeMinuteWv.setCyclic(true);
		timeMinuteWv.setCurrentItem(minute);
		

		// 添加"年"监听
		YearWheelChangeListener yearWheelListener = new YearWheelChangeListener(activity, list31Array, month1Wheel, day1Wheel, list30Array);
		// 添加"月"监听
		MonthWheelChangeListener monthWheelListener = new MonthWheelChangeListener(activity, list31Array, day1Wheel, list30Array, year1Wheel);

		// Only the year and month wheels get change listeners; each holds the day wheel and both
		// month lists, since year and month decide the day count.
		year1Wheel.addChangingListener(yearWheelListener);
		month1Wheel.addChangingListener(monthWheelListener);
		
		// 选择器字体的大小
		int textSize = 32;
		// TEXT_SIZE is a field assigned directly on each wheel after its adapter is set.
		day1Wheel.TEXT_SIZE = textSize;
		timeHourWv.TEXT_SIZE = textSize;
		timeMinuteWv.TEXT_SIZE = textSize;
		month1Wheel.TEXT_SIZE = textSize;
		year1Wheel.TEXT_SIZE = textSize;
		
		Button bt = (Button) view.findViewById(R.id.set);
		Button cannel = (Button) view.findViewById(R.id.cancel);
		// The confirm listener receives all five wheels so it can read the chosen values; the
		// cancel listener gets only the activity.
		bt.setOnClickListener(new DateTimeConfirmClickListener2(activity, year1Wheel, month1Wheel, day1Wheel, timeHourWv, timeMinuteWv));
		cannel.setOnClickListener(new DateTimeCancelClickListener(activity));
		
		// The view is attached and shown only after every wheel and listener is configured.
		activity.dialog.setContentView(view);
		activity.dialog.show();
	}
	
    /**
     * 应用地址
     * @param activity
     */
    public static void applyAddress(ServiceReserveSubmitActivity activity){
  	// A null or empty address leaves the current address text unchanged.
  	if(!TextUtils.isEmpty(activity.address)){
  		activity.addressText.setText(activity.address);
  	}
    }
    
    @Override
	protected void onResume(){
		super.onResume();
		// Both lookups are evaluated because of the non-short-circuit &; the field address is
		// shown only when neither "x" nor "y" is saved, and otherwise the saved values are used.
		if(prefs.getString("x", "-1").equals("-1")&prefs.getString("y", "-1").equals("-1")){
			addressText.setText(address);//预约的位置
		}else{
			String adds = prefs.getString("addr", "-1");
			// "x" is parsed as latitude and "y" as longitude; a missing "addr" shows the text
			// "-1".
			latitude = MsStringUtils.str2double(prefs.getString("x", "-1"));
			longitude = MsStringUtils.str2double(prefs.getString("y", "-1"));
	    	addressText.setText(adds);
		}
		
  }
    /**
     * Reads the reservation details from the intent and passes them to sendText with the fixed
     * type "2", the apply id, and the icon, VIP, sex, count and coordinate extras; serviceId falls
     * back to -1 when "id" is missing.
     */
    public void Assignment(){
  		Intent intent = getIntent();
  		userId = intent.getStringExtra("userId");
  		title = intent.getStringExtra("title");
  		time = intent.getStringExtra("time");
  		distance=intent.getStringExtra("distance");
  		serviceId = intent.getIntExtra("id", -1);
  		caseLat = intent.getStringExtra("caseLat");
  		caseLng = intent.getStringExtra("caseLng");
  		// The title is HTML-escaped before it goes inside the red font tag; String.valueOf turns a
  		// missing title, caseLat or caseLng into the text "null".
  		sendText("亲，我提交了服务<font color=\"#FF0000\">("
  						+TextUtils.htmlEncode(String.valueOf(title))+")</font>"+"预约了哦！等待您的确认！您可以通过："
  			+"<font color=\"#FF0000\">我>我发布的事件>进行中的事件</font>  "+"对事件状态进行查看和操作。"
  					+"<font color=\"#FF0000\">[点击查看]</font>", userId,this.title,this.time,this.distance
  					,String.valueOf(serviceId),"2"
  					,String.valueOf(applyId),this.getIntent().getStringExtra("imageIcon")
  					,this.getIntent().getStringExtra("imageVIP")
  					,this.getIntent().getStringExtra("iamgeSex")
  					,this.getIntent().getStringExtra("textNum")
  					,String.valueOf(caseLat)
  					,String.valueOf(caseLng));
  	}
}
