/*
 * Drives the forgot-password screen: onCreate inflates the layout, links four input fields, a
 * send-code text, a submit button, a panel and a back button, then attaches click listeners built
 * with this activity. Those listeners and the two response callbacks can reach the private views
 * and response fields only through the static accessors, which take the activity as their first
 * argument. After a code is sent, msgSent starts a countdown timer built with this activity.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.type.CodeResponse;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.PwdGetCodeCallBack;
import unnamed.PwdGetBackClickListener;
import unnamed.PwdGetResetResultCallBack;
import unnamed.PwdGetSubmitClickListener;
import unnamed.GetCodeClickListener;
import unnamed.GetCodeCountdownTimer;

/**
 * 忘记密码输入页面
 */
public class PwdGetActivity extends FLActivity {
	private ImageButton backButton;
	private EditText firstInput, secondInput, thirdInput, fourthInput;
	private Button submitButton;
	private TextView sendCodeText;
	private LinearLayout panelLayout;
	/**
	 * Hold the last code and reset responses; each stays null until its static setter stores one.
	 */
	private CodeResponse codeResponse;
	private ResetpwdResponse resetpwdResponse;
	
	/**
	 * Both callbacks are created by field initializers, so they receive this activity during
	 * construction, before onCreate has linked any view.
	 */
	public CallBack codeCallBack = new PwdGetResetResultCallBack(this);
	public CallBack resetCallBack = new PwdGetCodeCallBack(this);
	
	/**
	 * Static accessors let code outside the class read the private views; each returns null if
	 * called before linkUiVar has run.
	 */
	public static EditText getFirstInput(PwdGetActivity pwdGetActivity) {
		return pwdGetActivity.firstInput;
	}

	public static EditText getSecondInput(PwdGetActivity pwdGetActivity) {
		return pwdGetActivity.secondInput;
	}

	public static EditText getThirdInput(PwdGetActivity pwdGetActivity) {
		return pwdGetActivity.thirdInput;
	}

	public static EditText getFourthInput(PwdGetActivity pwdGetActivity) {
		return pwdGetActivity.fourthInput;
	}

	public static LinearLayout getPanelLayout(PwdGetActivity pwdGetActivity) {
		return pwdGetActivity.panelLayout;
	}

	public static TextView getSendCodeText(PwdGetActivity pwdGetActivity) {
		return pwdGetActivity.sendCodeText;
	}

	public static void setCodeResponse(PwdGetActivity pwdGetActivity, CodeResponse codeResponse) {
		pwdGetActivity.codeResponse = codeResponse;
	}

	public static CodeResponse getCodeResponse(PwdGetActivity pwdGetActivity) {
		return pwdGetActivity.codeResponse;
	}

	public static ResetpwdResponse getResetpwdResponse(PwdGetActivity pwdGetActivity) {
		return pwdGetActivity.resetpwdResponse;
	}

	public static void setResetpwdResponse(PwdGetActivity pwdGetActivity, ResetpwdResponse resetpwdResponse) {
		pwdGetActivity.resetpwdResponse = resetpwdResponse;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_pwd_get);
		
		// The layout must be set first so findViewById can find these views, and listeners are
		// bound only after the fields are filled, since bindListener calls methods on them.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.ibtn_back);
		firstInput = (EditText) this.findViewById(R.id.et_get_pwd_user_mobile);
		secondInput = (EditText) this.findViewById(R.id.et_get_pwd_input_one);
		sendCodeText = (TextView) this.findViewById(R.id.et_get_pwd_send_code);
		submitButton = (Button) this.findViewById(R.id.bt_get_pwd_user_submit);
		thirdInput = (EditText) this.findViewById(R.id.et_get_pwd_input_three);
		fourthInput = (EditText) this.findViewById(R.id.et_get_pwd_input_four);
		panelLayout = (LinearLayout) this.findViewById(R.id.et_get_pwd_input_layout);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new PwdGetBackClickListener(this));
		submitButton.setOnClickListener(new PwdGetSubmitClickListener(this));
		sendCodeText.setOnClickListener(new GetCodeClickListener(this));
	}

	@Override
	public void ensureUi() {
		
	}
	
	/**
	 * 成功发送验证码后调用，启动倒计时
	 */
	public void msgSent() {
		String TAG = this.TAG;
		
		// Each call makes and starts a new timer; nothing here stops a timer started by an earlier
		// call.
		GetCodeCountdownTimer cdt = new GetCodeCountdownTimer(this);
		cdt.start();
	}
}
