/*
 * Handles the reply to a friend-add request from UserViewActivity. The JSON is parsed into a
 * ResetpwdResponse and stored on the activity, a success message is shown, and the profile screen
 * switches to its friend layout. A failed request shows the text it returned.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.user.UserViewActivity;
import com.mslibs.api.CallBack;

/**
 * 添加好友
 */
public final class AddFriendCallBack extends CallBack {
	final UserViewActivity activity;

	public AddFriendCallBack(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			UserViewActivity.setResetpwdResponse(activity, gson.fromJson(result, ResetpwdResponse.class));
			activity.showMessage("添加成功");

			// 添加好友成功 权限修改
			UserViewActivity.getChatButton(activity).setVisibility(View.GONE);
			UserViewActivity.getBlockButton(activity).setVisibility(View.VISIBLE);
			UserViewActivity.getFriendButton(activity).setVisibility(View.VISIBLE);

			UserViewActivity.getEditLayout(activity).setVisibility(View.VISIBLE);
			UserViewActivity.getInfoLayout(activity).setVisibility(View.VISIBLE);
		} catch (JsonSyntaxException e) {
			// The message and the view changes come after the parse inside the try, so malformed
			// JSON leaves the screen unchanged.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String result) {
		super.onFailure(result);
		activity.showMessage(result);
	}
}
