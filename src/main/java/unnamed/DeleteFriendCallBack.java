package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.user.UserViewActivity;
import com.mslibs.api.CallBack;

/**
 * 删除好友(线程异步回调)
 */
public final class DeleteFriendCallBack extends CallBack {
	final UserViewActivity activity;

	public DeleteFriendCallBack(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			UserViewActivity.setResetpwdResponse(activity, gson.fromJson(result, ResetpwdResponse.class));
			// Shows the server's message and closes the profile. Malformed JSON leaves the screen
			// open and is reported through onFailure.
			activity.showMessage(UserViewActivity.getResetpwdResponse(activity).message);
			activity.finish();// 删除好友成功 退出
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			onFailure(result);
		}
	}

	@Override
	public final void onFailure(String result) {
		super.onFailure(result);
		activity.showMessage(result);
	}
}
