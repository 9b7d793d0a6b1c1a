/*
 * Runs a signup screen: onCreate inflates its layout, looks up each view into a field, then
 * attaches one listener object to most of the interactive views. Every listener and callback
 * object is built with this activity as its argument. The static get/set methods give code outside
 * the class reach to the private views and to the state held here: type, registerMode,
 * selectedIndex and the stored UserResponse and CodeResponse. msgSent and msgSent2 start the
 * SmsCountDownTimer and EmailCountDownTimer objects. The Back key opens MainActivity instead of
 * only closing this screen.
 */
package com.selmerix.huying.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selmerix.huying.MainActivity;
import com.selmerix.huying.type.CodeResponse;
import com.selmerix.huying.type.UserResponse;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.SignupCallBack;
import unnamed.GetEmailCodeClickListener;
import unnamed.ToggleRegisterModeClickListener;
import unnamed.EmailSignupClickListener;
import unnamed.PhoneSignupClickListener;
import unnamed.SmsCountDownTimer;
import unnamed.EmailCountDownTimer;
import unnamed.EmailCodeCallBack;
import unnamed.SmsCodeCallBack;
import unnamed.SignupSkipClickListener;
import unnamed.AccountTypeSelectedListener;
import unnamed.DescriptionClickListener;
import unnamed.CompanyTypeClickListener;
import unnamed.NicknameTypeClickListener;
import unnamed.GetSmsCodeClickListener;

public class SignupActivity extends FLActivity {
	private ImageButton backButton;
	private TextView titleText;
	private TextView subtitleText;
	private Button firstTabButton;
	private Button secondTabButton;
	private LinearLayout secondLayout;
	private LinearLayout thirdLayout;
	private LinearLayout agreementLayout;
	private TextView tipText;
	private TextView statusText;
	private EditText accountEdit;
	private EditText passwordEdit;
	private EditText usernameEdit;
	private EditText nickEdit;
	private EditText confirmPasswordEdit;
	private Spinner countrySpinner;
	private EditText emailEdit;
	private EditText addressEdit;
	private EditText idCardEdit;
	private TextView linkText;
	private Button nextButton;
	private Button submitButton;
	/**
	 * Opened in linkUiVar as the private "user" preferences. Android returns the same
	 * SharedPreferences object for the same name within one process, so this is the store that
	 * UserViewActivity and UserViewEvaluationActivity also open. It is public, so code outside the
	 * class can read it.
	 */
	public SharedPreferences prefs;
	/**
	 * The callback objects are built in field initializers, so they exist before onCreate runs,
	 * each bound to this activity. They are public, so code outside the class can reach them.
	 */
	public CallBack sendCodeCallBack = new SignupCallBack(this);
	public CallBack registerCallBack = new EmailCodeCallBack(this);
	public CallBack loginCallBack = new SmsCodeCallBack(this);
	private UserResponse userResponse;
	private CodeResponse codeResponse;
	/**
	 * type starts at 1, registerMode at "phone" and selectedIndex at 1. Inside this class each is
	 * written only through its static setter.
	 */
	private int type = 1;
	private EditText codeEdit;
	private String registerMode = "phone";
	private int selectedIndex = 1;
	private double latitude = 0;
	private double longitude = 0;
	private String city = "";
	private EditText inviteEdit;
	private TextView agreementText;
	private CheckBox agreeCheckBox;

	/**
	 * These static accessors take the activity as an argument, so code that holds only the
	 * activity reference can still read or replace private fields it cannot touch directly.
	 */
	public static Button getFirstTabButton(SignupActivity activity) {
		return activity.firstTabButton;
	}

	public static Button getSecondTabButton(SignupActivity activity) {
		return activity.secondTabButton;
	}

	public static Button getNextButton(SignupActivity activity) {
		return activity.nextButton;
	}

	public static Button getSubmitButton(SignupActivity activity) {
		return activity.submitButton;
	}

	public static LinearLayout getThirdLayout(SignupActivity activity) {
		return activity.thirdLayout;
	}

	public static LinearLayout getSecondLayout(SignupActivity activity) {
		return activity.secondLayout;
	}

	public static TextView getTipText(SignupActivity activity) {
		return activity.tipText;
	}

	/**
	 * The name differs from the field: getRightText returns linkText, the view that bindListener
	 * gives GetEmailCodeClickListener.
	 */
	public static TextView getRightText(SignupActivity activity) {
		return activity.linkText;
	}

	public static TextView getTitleText(SignupActivity activity) {
		return activity.titleText;
	}

	public static TextView getSubtitleText(SignupActivity activity) {
		return activity.subtitleText;
	}

	public static TextView getStatusText(SignupActivity activity) {
		return activity.statusText;
	}

	public static CheckBox getAgreeCheckBox(SignupActivity activity) {
		return activity.agreeCheckBox;
	}

	public static EditText getAccountEdit(SignupActivity activity) {
		return activity.accountEdit;
	}

	public static EditText getPasswordEdit(SignupActivity activity) {
		return activity.passwordEdit;
	}

	public static EditText getUsernameEdit(SignupActivity activity) {
		return activity.usernameEdit;
	}

	public static EditText getNickEdit(SignupActivity activity) {
		return activity.nickEdit;
	}

	public static EditText getConfirmPasswordEdit(SignupActivity activity) {
		return activity.confirmPasswordEdit;
	}

	public static EditText getEmailEdit(SignupActivity activity) {
		return activity.emailEdit;
	}

	public static EditText getAddressEdit(SignupActivity activity) {
		return activity.addressEdit;
	}

	public static EditText getIdCardEdit(SignupActivity activity) {
		return activity.idCardEdit;
	}

	public static EditText getInviteEdit(SignupActivity activity) {
		return activity.inviteEdit;
	}

	public static EditText getCodeEdit(SignupActivity activity) {
		return activity.codeEdit;
	}

	public static int getType(SignupActivity activity) {
		return activity.type;
	}

	public static void setType(SignupActivity activity, int type) {
		activity.type = type;
	}

	public static String getRegisterMode(SignupActivity activity) {
		return activity.registerMode;
	}

	public static void setRegisterMode(SignupActivity activity, String registerMode) {
		activity.registerMode = registerMode;
	}

	public static UserResponse getUserResponse(SignupActivity activity) {
		return activity.userResponse;
	}

	public static void setUserResponse(SignupActivity activity,
			UserResponse userResponse) {
		activity.userResponse = userResponse;
	}

	public static void setCodeResponse(SignupActivity activity, CodeResponse codeResponse) {
		activity.codeResponse = codeResponse;
	}

	public static CodeResponse getCodeResponse(SignupActivity activity) {
		return activity.codeResponse;
	}

	public static void setSelectedIndex(SignupActivity activity, int selectedIndex) {
		activity.selectedIndex = selectedIndex;
	}

	public static int getSelectedIndex(SignupActivity activity) {
		return activity.selectedIndex;
	}

	/**
	 * The order matters. setContentView must come before the findViewById calls in linkUiVar, or
	 * they find nothing and return null. linkUiVar must run before bindListener, which
	 * dereferences the view fields it fills.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = super.TAG;
		this.setContentView(2130903121);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	public void linkUiVar() {
		this.backButton = ((ImageButton) this.findViewById(2131165227));
		this.titleText = ((TextView) this.findViewById(2131165633));
		this.subtitleText = ((TextView) this.findViewById(2131165636));
		this.submitButton = ((Button) this.findViewById(2131165646));
		this.tipText = ((TextView) this.findViewById(2131165605));
		this.firstTabButton = ((Button) this.findViewById(2131165630));
		// The first tab begins in the selected state, before any tab has been clicked. Nothing in
		// this class selects the second tab.
		this.firstTabButton.setSelected(true);
		this.secondTabButton = ((Button) this.findViewById(2131165631));
		this.agreementLayout = (LinearLayout) this.findViewById(2131165642);
		this.secondLayout = (LinearLayout) this.findViewById(2131165299);
		this.thirdLayout = (LinearLayout) this.findViewById(2131165258);
		this.statusText = (TextView) this.findViewById(2131165643);
		this.accountEdit = (EditText) this.findViewById(2131165635);
		this.usernameEdit = (EditText) this.findViewById(2131165607);
		this.passwordEdit = (EditText) this.findViewById(2131165638);
		this.nickEdit = (EditText) this.findViewById(2131165608);
		this.confirmPasswordEdit = (EditText) this.findViewById(2131165609);
		this.codeEdit = (EditText) this.findViewById(2131165634);
		this.nextButton = (Button) this.findViewById(2131165647);
		this.inviteEdit = (EditText) this.findViewById(2131165252);
		this.linkText = (TextView) this.findViewById(2131165639);
		this.countrySpinner = (Spinner) this.findViewById(2131165632);
		// The prompt shown when the spinner opens comes from a string resource.
		this.countrySpinner.setPromptId(2131296590);
		// The spinner entries come from a string-array resource. They are drawn with the
		// platform's stock layouts for the closed spinner and for its open dropdown.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(super.mActivity,
				2131427359, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.countrySpinner.setAdapter(adapter);
		// The spinner starts on position 0, the first entry. The second argument asks it to
		// animate the change.
		this.countrySpinner.setSelection(0, true);
		this.emailEdit = (EditText) this.findViewById(2131165637);
		this.addressEdit = (EditText) this.findViewById(2131165640);
		this.idCardEdit = (EditText) this.findViewById(2131165641);
		this.prefs = this.getSharedPreferences("user", MODE_PRIVATE);
		this.agreementText = ((TextView) this.findViewById(2131165644));
		this.agreeCheckBox = ((CheckBox) this.findViewById(2131165645));
	}

	/**
	 * Every listener gets this activity as its argument. The click toggle sits on agreementLayout,
	 * not on agreeCheckBox. agreeCheckBox and the edit fields get no listener here.
	 */
	public void bindListener() {
		this.backButton.setOnClickListener(new SignupSkipClickListener(this));
		this.countrySpinner.setOnItemSelectedListener(new AccountTypeSelectedListener(
				this));
		this.agreementText.setOnClickListener(new DescriptionClickListener(this));
		this.firstTabButton.setOnClickListener(new CompanyTypeClickListener(this));
		this.secondTabButton.setOnClickListener(new NicknameTypeClickListener(
				this));
		this.tipText.setOnClickListener(new GetSmsCodeClickListener(this));
		this.linkText.setOnClickListener(new GetEmailCodeClickListener(this));
		this.agreementLayout.setOnClickListener(new ToggleRegisterModeClickListener(
				this));
		this.nextButton.setOnClickListener(new EmailSignupClickListener(this));
		this.submitButton.setOnClickListener(new PhoneSignupClickListener(this));
	}

	public void ensureUi() {
	}

	/**
	 * Each call builds and starts a new SmsCountDownTimer. No earlier timer is kept or stopped
	 * here, so two calls run two timer objects.
	 */
	public void msgSent() {
		String tag = this.TAG;
		new SmsCountDownTimer(this).start();
	}

	/**
	 * Works like msgSent, but builds and starts an EmailCountDownTimer.
	 */
	public void msgSent2() {
		String tag = this.TAG;
		new EmailCountDownTimer(this).start();
	}

	/**
	 * Back opens MainActivity and finishes this screen. Every
	 * other key goes on to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled by hand. MainActivity is started through mActivity, and then this
		// activity finishes, so the signup screen leaves the back stack.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(super.mActivity, MainActivity.class);
			super.mActivity.startActivity(intent);
			this.finish();
		}

		// For Back the || short-circuits: the method returns true and never calls super.onKeyDown,
		// so the default Back handling does not run. Any other key returns whatever the default
		// handling returns.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
}
