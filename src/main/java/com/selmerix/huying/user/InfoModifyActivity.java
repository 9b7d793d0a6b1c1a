/*
 * Edits the user's profile: name, phone, email, address, zip code, avatar and area. onCreate
 * resolves a fixed default area from the weather area table and posts its three-level name to the
 * handler. It then links and wires the views, starts the profile download, and registers a
 * broadcast receiver that onDestroy removes again. Much of the private state, from the edit fields
 * to the editing, saving and address-changed flags, is exposed through static getters and setters.
 * Separate callbacks, a handler and two countdown timers are each constructed with this activity.
 */
package com.selmerix.huying.user;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.selmerix.huying.widget.WeatherAreaList;
import com.selmerix.huying.widget.WeatherAreaModel;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.AddressReceiver;
import unnamed.AvatarSaveCallback2;
import unnamed.AvatarUploadCallback;
import unnamed.EmailChangeListener;
import unnamed.EmailCodeCallback;
import unnamed.EmailCodeListener;
import unnamed.EmailCountdownTimer;
import unnamed.InfoModifyHandler;
import unnamed.ModifyInfoCallback;
import unnamed.OpenCountryListener;
import unnamed.OpenImageDialogListener;
import unnamed.OpenSettingListener;
import unnamed.PhoneChangeListener;
import unnamed.PhoneCodeCallback;
import unnamed.PhoneCountdownTimer;
import unnamed.RequestPhoneCodeListener;
import unnamed.SaveInfoClickListener;
import unnamed.SelectFirstTabListener;
import unnamed.SelectSecondTabListener;
import unnamed.UserInfoLoadCallback;

public class InfoModifyActivity extends FLActivity {
	private ImageButton backButton;
	private RelativeLayout areaLayout;
	private ImageView avatarView;
	public View contentView;
	private Button confirmButton, leftButton, rightButton;
	/**
	 * Static accessors expose views and state of a given instance to other classes; each one
	 * simply reads or writes its field.
	 */
	public static Button getLeftButton(InfoModifyActivity i) {
		return i.leftButton;

	}

	public static Button getRightButton(InfoModifyActivity i) {
		return i.rightButton;

	}

	private LinearLayout avatarLayout;
	private EditText nameEdit, phoneEdit, emailEdit, addressEdit, zipEdit;
	public SharedPreferences preferences;
	/**
	 * Both typefaces are created once when the class loads and are shared by every instance.
	 */
	private static Typeface normalTypeface = Typeface.create("微软雅黑",
			Typeface.NORMAL);
	private static Typeface boldTypeface = Typeface.create("微软雅黑",
			Typeface.BOLD);
	/**
	 * Starts at 1; any other value comes only through setState.
	 */
	private int state = 1;

	public static ImageView getAvatarView(InfoModifyActivity i) {
		return i.avatarView;

	}

	public static void setState(InfoModifyActivity i, int a) {
		i.state = a;

	}

	public static int getState(InfoModifyActivity i) {
		return i.state;

	}

	public static void setUserInfo(InfoModifyActivity i, UserInfo u) {
		i.userInfo = u;
	}

	public static UserInfo getUserInfo(InfoModifyActivity i) {
		return i.userInfo;
	}

	public static EditText getNameEdit(InfoModifyActivity i) {
		return i.nameEdit;
	}

	public static EditText getPhoneEdit(InfoModifyActivity i) {
		return i.phoneEdit;
	}

	public static EditText getEmailEdit(InfoModifyActivity i) {
		return i.emailEdit;
	}

	public static EditText getAddressEdit(InfoModifyActivity i) {
		return i.addressEdit;
	}

	public static EditText getZipEdit(InfoModifyActivity i) {
		return i.zipEdit;
	}

	private UserInfo userInfo;
	private ResetpwdResponse response;

	public static void setResponse(InfoModifyActivity i, ResetpwdResponse resetpwdResponse) {
		i.response = resetpwdResponse;
	}

	public static ResetpwdResponse getResponse(InfoModifyActivity i) {
		return i.response;
	}

	private TextView areaHintText, selectedTextView;

	public static void setSelectedTextView(InfoModifyActivity i, TextView t) {
		i.selectedTextView = t;
	}

	public static TextView getAreaHintText(InfoModifyActivity i) {
		return i.areaHintText;
	}

	public static TextView getSelectedTextView(InfoModifyActivity i) {
		return i.selectedTextView;
	}

	private Boolean isEditing = false;

	public static void setEditing(InfoModifyActivity i, Boolean is) {
		i.isEditing = is;
	}

	public static Boolean isEditing(InfoModifyActivity i) {
		return i.isEditing;
	}

	private Boolean isSaving = false;

	public static void setSaving(InfoModifyActivity i, Boolean is) {
		i.isSaving = is;
	}

	public static Boolean isSaving(InfoModifyActivity i) {
		return i.isSaving;
	}

	private ScrollView scrollView;

	public static ScrollView getScrollView(InfoModifyActivity i) {
		return i.scrollView;
	}

	private ArrayList<WeatherAreaModel> areaList;
	/**
	 * Holds the area id used for the lookup in onCreate; the empty default is replaced before that
	 * lookup runs.
	 */
	private String areaId = "";
	private WeatherAreaModel currentArea;
	private ArrayList<WeatherAreaModel> provinceList = new ArrayList<WeatherAreaModel>();
	private ArrayList<WeatherAreaModel> cityList = new ArrayList<WeatherAreaModel>();
	private ArrayList<WeatherAreaModel> districtList = new ArrayList<WeatherAreaModel>();

	private LinearLayout provinceLayout, cityLayout;

	public static LinearLayout getProvinceLayout(InfoModifyActivity i) {
		return i.provinceLayout;
	}

	public static LinearLayout getCityLayout(InfoModifyActivity i) {
		return i.cityLayout;
	}

	private BroadcastReceiver addressReceiver;
	private Button cancelButton, pickCancelButton, saveButton, pickButton;

	public static Button getCancelButton(InfoModifyActivity i) {
		return i.cancelButton;
	}

	public static Button getPickCancelButton(InfoModifyActivity i) {
		return i.pickCancelButton;
	}

	public static Button getSaveButton(InfoModifyActivity i) {
		return i.saveButton;
	}

	public static Button getPickButton(InfoModifyActivity i) {
		return i.pickButton;
	}

	private EditText detailEdit, extraEdit;

	public static EditText getDetailEdit(InfoModifyActivity i) {
		return i.detailEdit;
	}

	public static EditText getExtraEdit(InfoModifyActivity i) {
		return i.extraEdit;
	}

	/**
	 * Passed to the get_userInfo request started in ensureUi.
	 */
	CallBack userInfoCallBack = new UserInfoLoadCallback(this);

	private String selectedAddress = "";

	public static void setSelectedAddress(InfoModifyActivity i, String s) {
		i.selectedAddress = s;
	}

	public static String getSelectedAddress(InfoModifyActivity i) {
		return i.selectedAddress;
	}

	private boolean addressChanged = false;

	public static void setAddressChanged(InfoModifyActivity i, boolean changed) {
		i.addressChanged = changed;
	}

	public static boolean isAddressChanged(InfoModifyActivity i) {
		return i.addressChanged;
	}

	public CallBack callBack2 = new ModifyInfoCallback(this);
	public CallBack callBack3 = new AvatarUploadCallback(this);
	public CallBack callBack4 = new AvatarSaveCallback2(this);
	/**
	 * The handler is built by the field initializers, so it already exists when onCreate sends it
	 * the area message.
	 */
	private Handler handler = new InfoModifyHandler(this);
	public CallBack phoneCodeCallBack = new PhoneCodeCallback(this);
	public CallBack emailCodeCallBack = new EmailCodeCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.info);

		// The whole area table is kept in areaList; provinceList, cityList and districtList start
		// empty.
		areaList = WeatherAreaList.GetList();
		areaId = "101010100";
		String area_id = areaId;

		// Linear scan that stops at the first entry whose areaid equals the fixed id.
		for (WeatherAreaModel tmpModel : areaList) {
			if (tmpModel.areaid().equals(area_id)) {
				currentArea = tmpModel;
				break;
			}
		}

		// With no match, the first table entry is used; an empty table would make get(0) throw
		// IndexOutOfBoundsException.
		if (currentArea == null) {
			currentArea = areaList.get(0);
		}
		// Joins the three level names with dashes: names X, Y and Z give "X-Y-Z".
		String weatherArea = currentArea.areaname1() + "-"
				+ currentArea.areaname2() + "-" + currentArea.areaname3();
		Message msg = new Message();
		msg.what = 0;
		msg.obj = weatherArea;
		// sendMessage only enqueues the message, so the handler processes it later on its looper,
		// not inside this call.
		handler.sendMessage(msg);
		// setContentView already ran above, so the lookups inside linkUiVar find the inflated
		// views.
		linkUiVar();
		bindListener();
		ensureUi();
		tosetadr();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.button_back);
		areaLayout = (RelativeLayout) this.findViewById(R.id.layout_address);
		areaHintText = (TextView) this.findViewById(R.id.textview_area);
		confirmButton = (Button) this.findViewById(R.id.button_submit_info);
		avatarView = (ImageView) this.findViewById(R.id.imageview_avatar);
		leftButton = (Button) this.findViewById(R.id.button_left);
		rightButton = (Button) this.findViewById(R.id.button_right);
		avatarLayout = (LinearLayout) this.findViewById(R.id.layout_avatar);
		nameEdit = (EditText) this.findViewById(R.id.edittext_name);
		phoneEdit = (EditText) this.findViewById(R.id.edittext_phone);
		emailEdit = (EditText) this.findViewById(R.id.edittext_email);
		addressEdit = (EditText) this.findViewById(R.id.edittext_address);
		zipEdit = (EditText) this.findViewById(R.id.edittext_zip);
		saveButton = (Button) this.findViewById(R.id.button_save);
		cancelButton = (Button) this.findViewById(R.id.button_cancel);
		provinceLayout = (LinearLayout) this.findViewById(R.id.layout_province);
		detailEdit = (EditText) this.findViewById(R.id.edittext_detail);
		pickButton = (Button) this.findViewById(R.id.button_pick);
		pickCancelButton = (Button) this.findViewById(R.id.button_pick_cancel);
		cityLayout = (LinearLayout) this.findViewById(R.id.layout_city);
		extraEdit = (EditText) this.findViewById(R.id.edittext_extra);
		preferences = getSharedPreferences("user", MODE_PRIVATE);
		scrollView = (ScrollView) this.findViewById(R.id.scrollview);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OpenSettingListener(this));
		cancelButton.setOnClickListener(new RequestPhoneCodeListener(this));
		pickCancelButton.setOnClickListener(new EmailCodeListener(this));
		saveButton.setOnClickListener(new PhoneChangeListener(this));
		pickButton.setOnClickListener(new EmailChangeListener(this));
		areaLayout.setOnClickListener(new OpenCountryListener(this));
		avatarLayout.setOnClickListener(new OpenImageDialogListener(this));
		confirmButton.setOnClickListener(new SaveInfoClickListener(this));
		leftButton.setOnClickListener(new SelectFirstTabListener(this));
		rightButton.setOnClickListener(new SelectSecondTabListener(this));
	}

	@Override
	public void ensureUi() {
		// Hides the form and shows progress before the profile request is issued.
		scrollView.setVisibility(View.GONE);
		showProgress();
		// The request is started with the activity's mApp and the userInfoCallBack created at
		// construction.
		new Api(userInfoCallBack, mApp).get_userInfo();
	}

	public void tosetadr() {
		// Each call builds a new receiver and overwrites the field, so only the latest one can be
		// unregistered in onDestroy.
		addressReceiver = new AddressReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.set.adr");
		// Priority 999 places this receiver early among the receivers of the same ordered
		// broadcast.
		filter.setPriority(999);
		registerReceiver(addressReceiver, filter);
	}

	/**
	 * Each call starts a fresh countdown timer held only in a local variable, so nothing here can
	 * cancel it later.
	 */
	public void msgSent() {
		PhoneCountdownTimer timer = new PhoneCountdownTimer(this);
		timer.start();

	}

	/**
	 * Same pattern as msgSent, but with EmailCountdownTimer.
	 */
	public void msgSent2() {
		EmailCountdownTimer timer2 = new EmailCountdownTimer(this);
		timer2.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs on every destroy and relies on tosetadr having registered the receiver in onCreate;
		// otherwise unregisterReceiver throws IllegalArgumentException.
		unregisterReceiver(addressReceiver);
	}
}
