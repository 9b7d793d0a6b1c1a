/*
 * Handles the reset reply for UserInfoSubmit. A parsed ResetpwdResponse is stored, then
 * MainActivity starts and the submit's activity finishes; a failure shows the returned text.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.MainActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.user.UserInfoSubmit;
import com.mslibs.api.CallBack;

/**
 * 线程异步回调
 */
public final class ResetPwdCallBack extends CallBack {
	final UserInfoSubmit submit;

	public ResetPwdCallBack(UserInfoSubmit uiSubmit) {
		this.submit = uiSubmit;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			// Navigation follows the parse inside the try, so malformed JSON keeps the user on
			// this screen and shows no message.
			UserInfoSubmit.setResetpwdResponse(submit, gson.fromJson(result, ResetpwdResponse.class));

			Intent intent = new Intent();
			intent.setClass(submit.mActivity, MainActivity.class);
			submit.mActivity.startActivity(intent);
			submit.mActivity.finish();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String result) {
		super.onFailure(result);
		submit.showMessage(result);
	}
}
