/*
 * Handles the server's reply to activating a require. A well-formed reply shows its message, sends
 * the require broadcast and fetches the detail again with the same caseId and token, so
 * viewCallBack redraws the screen. A failed request shows the raw failure text.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

/**
 * Reply to the owner's "激活" (activate): shows the message, tells the lists to refresh and
 * reloads the detail.
 */
public final class ApplyCallBack extends CallBack {
	final RequireViewActivity activity;

	public ApplyCallBack(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			ResetpwdResponse ret = gson.fromJson(t, ResetpwdResponse.class);
			activity.showMessage(ret.message);
			activity.sendBroadcast(new Intent().setAction("android.juyuan.action.require"));
			new Api(activity.viewCallBack, activity.mApp).view_case_require(activity.caseId, activity.token);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String t) {
		super.onFailure(t);
		activity.showMessage(t);
	}
}
