package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.RequireApplySubmitActivity;
import com.selmerix.huying.type.UserInfo;
import com.mslibs.api.CallBack;

/**
 * Takes a fresh copy of the poster (a UserInfo) into activity.info, which the profile click
 * reads.
 */
public final class RequireSubmitInfoCallBack extends CallBack {
	final RequireApplySubmitActivity activity;

	public RequireSubmitInfoCallBack(RequireApplySubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String s) {
		try {
			activity.info = new Gson().fromJson(s, UserInfo.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}
}
