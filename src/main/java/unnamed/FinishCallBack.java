/*
 * Handles a server reply carrying a message. It parses the JSON with Gson as ResetpwdResponse,
 * shows that message and then finishes the screen through mActivity. onFailure runs the base
 * CallBack handling first and then shows the failure text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class FinishCallBack extends CallBack {
	final ServiceViewActivity activity;

	public FinishCallBack(ServiceViewActivity activity) {
		this.activity = activity;
	}

	public final void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			// If the JSON is malformed, the failure path shows the error message and the
			// screen stays open.
			ResetpwdResponse response = gson.fromJson(json, ResetpwdResponse.class);
			this.activity.showMessage(response.message);
			this.activity.mActivity.finish();
		} catch (JsonSyntaxException e) {
			// The stack trace is printed so the parse error stays visible in logs, besides the
			// text the user sees.
			e.printStackTrace();
			onFailure(e.getMessage());
		}
	}

	public final void onFailure(String message) {
		super.onFailure(message);
		this.activity.showMessage(message);
	}
}
