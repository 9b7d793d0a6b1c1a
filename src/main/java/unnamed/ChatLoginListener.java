/*
 * Hands a successful chat login to ChatLoginTask, posted to the sign-in activity's UI thread
 * whatever thread reports it; progress and error callbacks do nothing, so a failed chat login goes
 * unreported.
 */
package unnamed;

import com.easemob.EMCallBack;

final class ChatLoginListener implements EMCallBack {
	final SigninCallBack signinCallBack;
	ChatLoginListener(SigninCallBack signinCallBack) {
		this.signinCallBack=signinCallBack;
	}
	@Override
	public final void onSuccess() {
		signinCallBack.activity.runOnUiThread( new ChatLoginTask(this));
	}

	@Override
	public final void onProgress(int progress,
			String status) {
	}

	@Override
	public final void onError(int code,
			String message) {
	}
}
