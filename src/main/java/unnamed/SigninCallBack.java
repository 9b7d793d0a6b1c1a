/*
 * Completes a sign-in: it dismisses the progress dialog, parses the reply into a UserResponse kept
 * on the activity, and saves type, numeric user id and third_login 0 in prefs. With a non-empty
 * user id it creates and logs into a chat account with the id and the MD5 of the token. It then
 * stores the token, broadcasts the push-bind action, opens MainActivity and finishes sign-in. A
 * JSON or number error stops the sequence, prints the trace and leaves the user on sign-in.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.MainActivity;
import com.selmerix.huying.type.UserResponse;
import com.selmerix.huying.user.SigninActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MD5;

/**
 * 登录回调
 * 
 */
public final class SigninCallBack extends CallBack {
	final SigninActivity activity;
	public SigninCallBack(SigninActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onSuccess(String result) {
		activity. dismissProgress();
		//result是json字符串，用gson处理
		Gson gson = new Gson();
		try {
			SigninActivity.setResponse(activity, gson.fromJson(result,
					UserResponse.class)); // 调用gson的fromJson方法，传入json字符串
											// 以及对应的类名
			activity.prefs.edit().putInt("type", SigninActivity.getResponse(activity).type)
					.commit();
			// A non-numeric or empty user_id makes Integer.valueOf throw NumberFormatException,
			// before the empty check below; it is caught at the end of this method.
			activity.prefs.edit()
					.putInt("my_id", Integer.valueOf(SigninActivity.getResponse(activity).user_id))
					.commit();
			activity.prefs.edit().putInt("third_login", 0).commit();
			// 调用环信login接口,如果环信没注册,则注册
			if (!TextUtils.isEmpty(SigninActivity.getResponse(activity).user_id)) {
				// The account is created on every sign-in; an EaseMobException is only printed, so
				// the login below still runs.
				try {
					EMChatManager.getInstance().createAccountOnServer(
							SigninActivity.getResponse(activity).user_id,
							MD5.MD5Encode(SigninActivity.getResponse(activity).token));
				} catch (EaseMobException e) {
					e.printStackTrace();

				}
				// Login reports through ChatLoginListener, and this method goes on to open the
				// main screen without waiting for it.
				EMChatManager.getInstance().login(
						SigninActivity.getResponse(activity).user_id,
						MD5.MD5Encode(SigninActivity.getResponse(activity).token),
						new ChatLoginListener(this));
			}
			// The token is stored after the chat calls are made, and before the push-bind
			// broadcast.
			activity.mApp.setPreference("local.token", SigninActivity.getResponse(activity).token);
			activity.sendBroadcast("com.selmerix.push.bind");//绑定推送
			Intent intent = new Intent();// 用于切换到主页面
			intent.setClass(activity.mActivity, MainActivity.class);
			activity.mActivity.startActivity(intent);
			// Finishing mActivity takes sign-in off the back stack, so back from the main screen
			// does not return to it.
			activity.mActivity.finish();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.dismissProgress();
		activity.showMessage(strMsg);
	}
}
