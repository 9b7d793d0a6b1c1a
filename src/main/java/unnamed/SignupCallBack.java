/*
 * Completes a signup: it parses the reply into a UserResponse kept on the activity, stores the
 * token, broadcasts the push-bind action and saves type, user id and third_login 0 in prefs. With
 * a non-empty user id it logs into chat with the id and the MD5 of the token, then opens
 * MainActivity and finishes signup. A JSON syntax error is only printed and leaves the user on the
 * form.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.easemob.chat.EMChatManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.MainActivity;
import com.selmerix.huying.type.UserResponse;
import com.selmerix.huying.user.SignupActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MD5;

public final class SignupCallBack extends CallBack {
	final  SignupActivity activity;
	public SignupCallBack(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onSuccess(String result) {
		activity. dismissProgress();
		Gson gson = new Gson();
		try {
			SignupActivity.setUserResponse(activity, gson.fromJson(result, UserResponse.class));
			activity.mApp.setPreference("local.token", SignupActivity.getUserResponse(activity).token);
			activity.sendBroadcast("com.selmerix.push.bind");//绑定推送
			// The type saved is the one chosen on the form through the tab listeners, not one read
			// from the reply.
			activity.prefs.edit().putInt("type", SignupActivity.getType(activity)).commit();
			// An empty id leaves the previous my_id; a non-numeric one makes Integer.valueOf throw
			// NumberFormatException, which the catch below does not handle.
			if (!TextUtils.isEmpty(SignupActivity.getUserResponse(activity).user_id)) {
				activity.prefs.edit().putInt("my_id", Integer.valueOf(SignupActivity.getUserResponse(activity).user_id))
						.commit();
			}
			activity.prefs.edit().putInt("third_login", 0).commit();
			// 调用环信login接口
			if (!TextUtils.isEmpty(SignupActivity.getUserResponse(activity).user_id)) {
				// Unlike sign-in, no chat account is created first; the login result goes to
				// SignupChatLoginListener while this method moves on.
				EMChatManager.getInstance().login(
						SignupActivity.getUserResponse(activity).user_id,
						MD5.MD5Encode(SignupActivity.getUserResponse(activity).token),
						new SignupChatLoginListener(this));
			}
			Intent it = new Intent();
			it.setClass(activity.mActivity, MainActivity.class);
			activity.mActivity.startActivity(it);
			activity.mActivity.finish();

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		// Only the message is shown on failure, with no dismissProgress call here.
		activity. showMessage(strMsg);
	}
}
