/*
 * Handles the reply to a password-change request. On success it parses the JSON into a
 * CodeResponse, stores it in the activity and shows its message. It then opens SettingActivity and
 * finishes the current activity. On failure the raw failure string is shown as the message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.CodeResponse;
import com.selmerix.huying.user.PwdChangeActivity;
import com.selmerix.huying.user.SettingActivity;
import com.mslibs.api.CallBack;

public final class PwdChangeResultCallBack extends CallBack
{
    final PwdChangeActivity activity;

	public PwdChangeResultCallBack(PwdChangeActivity pwdchangeactivity)
	{
		super();
		activity = pwdchangeactivity;
	}

	@Override
	public final void onSuccess(String s)
	{
		Gson gson = new Gson();
		try
		{
		Intent intent;
			// The parsed response is stored in the activity first and then read back through
			// getCodeResponse to get its message.
			activity.setCodeResponse(activity, gson.fromJson(s, CodeResponse.class));
			activity.showMessage(activity.getCodeResponse(activity).message);
			intent = new Intent();
			intent.setClass(activity.mActivity, SettingActivity.class);
			// Navigation happens only if parsing succeeded; a JsonSyntaxException skips straight
			// to the catch, so the screen stays open.
			activity.mActivity.startActivity(intent);
			activity.mActivity.finish();
		}
		catch(JsonSyntaxException jsonsyntaxexception)
		{
			// Malformed JSON is only logged, so the user sees no message in that case.
			jsonsyntaxexception.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String s)
	{
		super.onFailure(s);
		// After the base class handles the failure, the failure string itself is shown to the
		// user.
		activity.showMessage(s);
	}
}
