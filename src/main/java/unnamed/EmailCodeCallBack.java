/*
 * Handles the email verification-code reply: parses the JSON into a CodeResponse kept on the
 * activity, shows its message and calls msgSent; a failure shows the error text instead.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.CodeResponse;
import com.selmerix.huying.user.SignupActivity;
import com.mslibs.api.CallBack;

public final class EmailCodeCallBack extends CallBack{
	final SignupActivity activity;
	public EmailCodeCallBack(SignupActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			SignupActivity.setCodeResponse(activity, gson.fromJson(result, CodeResponse.class)); // 调用gson的fromJson方法，传入json字符串
																				// 以及对应的类名
			activity.showMessage(SignupActivity.getCodeResponse(activity).message);
			activity.msgSent();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// Runs after the try even when parsing throws, so every onSuccess disables the tip text,
		// which SmsCountDownTimer re-enables when it finishes.
		SignupActivity.getTipText(activity).setEnabled(false);
	}
	
	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
	}
}
