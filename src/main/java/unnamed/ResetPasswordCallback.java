package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.msg.SingleListActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class ResetPasswordCallback extends CallBack {
	final SingleListActivity activity;

	public ResetPasswordCallback(SingleListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Parses the JSON reply and shows its message; malformed JSON is only logged, so no message
	 * appears.
	 */
	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			SingleListActivity.setResponse(activity, gson.fromJson(t,
					ResetpwdResponse.class));
			activity
			.showMessage(SingleListActivity
					.getResponse(activity).message);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String msg) {
		// The base failure handling runs before the message is shown.
		super.onFailure(msg);
		activity.showMessage(msg);
	}
}
