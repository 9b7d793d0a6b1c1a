/*
 * Switches signup between phone and email registration, using the status text's current label as
 * the only record of the mode. Each switch swaps the visible layout and the next/submit buttons,
 * relabels the toggle, sets the register mode and clears some edits.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.SignupActivity;

public final class ToggleRegisterModeClickListener implements View.OnClickListener {
	final SignupActivity activity;
	public ToggleRegisterModeClickListener(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		// Only an exact match on the "switch to email" label selects email mode; any other label,
		// including an unexpected one, leads to phone mode.
		if ("切换成邮箱注册"
				.equals(SignupActivity.getStatusText(activity).getText().toString())) {
			SignupActivity.getThirdLayout(activity).setVisibility(View.GONE);
			SignupActivity.getSecondLayout(activity).setVisibility(View.VISIBLE);
			SignupActivity.getNextButton(activity).setVisibility(View.VISIBLE);
			SignupActivity.getSubmitButton(activity).setVisibility(View.GONE);
			SignupActivity.getStatusText(activity).setText("切换成手机号注册");
			// "email" and "phone" are the exact strings PhoneSignupClickListener compares the
			// register mode against.
			SignupActivity.setRegisterMode(activity, "email");
			// Going to email mode clears the account, username, nick and confirmation edits.
			SignupActivity.getAccountEdit(activity).setText("");
			SignupActivity.getUsernameEdit(activity).setText("");
			SignupActivity.getNickEdit(activity).setText("");
			SignupActivity.getConfirmPasswordEdit(activity).setText("");
		} else {
			SignupActivity.getSecondLayout(activity).setVisibility(View.GONE);
			SignupActivity.getThirdLayout(activity).setVisibility(View.VISIBLE);
			SignupActivity.getNextButton(activity).setVisibility(View.GONE);
			SignupActivity.getSubmitButton(activity).setVisibility(View.VISIBLE);
			SignupActivity.getStatusText(activity).setText("切换成邮箱注册");
			SignupActivity.setRegisterMode(activity, "phone");
			// Going to phone mode clears the password, nick and confirmation edits, but keeps the
			// account entered before.
			SignupActivity.getPasswordEdit(activity).setText("");
			SignupActivity.getNickEdit(activity).setText("");
			SignupActivity.getConfirmPasswordEdit(activity).setText("");
		}
	}
}
