/*
 * Hands a successful chat login after signup to SignupChatLoginTask on the signup activity's UI
 * thread; progress and error callbacks do nothing.
 */
package unnamed;

import com.easemob.EMCallBack;

final class SignupChatLoginListener implements EMCallBack {
	final SignupCallBack signupCallBack;

	SignupChatLoginListener(SignupCallBack signupCallBack) {
		this.signupCallBack = signupCallBack;
	}

	@Override
	public final void onSuccess() {
		signupCallBack.activity.runOnUiThread(new SignupChatLoginTask(this));

	}

	@Override
	public final void onProgress(int progress, String status) {
	}

	@Override
	public final void onError(int code, String message) {
	}
}
