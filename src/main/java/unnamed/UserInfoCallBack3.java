/*
 * Parses a user info reply into UserInfo and stores it on UserInfoSubmit, without touching any
 * view.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.UserInfoSubmit;
import com.mslibs.api.CallBack;

/**
 * 线程异步回调
 */
public final class UserInfoCallBack3 extends CallBack {

	final UserInfoSubmit submit;

	public UserInfoCallBack3(UserInfoSubmit uiSubmit) {
		this.submit = uiSubmit;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			UserInfoSubmit.setUserInfo(submit, gson.fromJson(result, UserInfo.class));
		} catch (JsonSyntaxException e) {
			// A parse failure only logs, so the submit keeps whatever UserInfo it had before.
			// onFailure likewise adds nothing to the base class.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String result) {
		super.onFailure(result);
	}
}
