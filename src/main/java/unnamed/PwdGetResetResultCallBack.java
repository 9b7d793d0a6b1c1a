/*
 * Handles the reply to a password-reset request on the recovery screen. The progress display is
 * dismissed first. The JSON is then parsed into a ResetpwdResponse and stored, its message is
 * shown, and the app moves to MainActivity and finishes the current screen. On failure the failure
 * string is shown instead.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.MainActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.user.PwdGetActivity;
import com.mslibs.api.CallBack;

public final class PwdGetResetResultCallBack extends CallBack
{
    final PwdGetActivity activity;

	public PwdGetResetResultCallBack(PwdGetActivity pwdgetactivity)
	{
		super();
		activity = pwdgetactivity;
	}

	@Override
	public final void onSuccess(String s)
	{
		Intent intent;
		// Dismissing before parsing means the progress display closes even when the JSON turns out
		// to be malformed.
		activity.dismissProgress();
		Gson gson = new Gson();
		try
		{
			// The response is stored in the activity and read back through getResetpwdResponse for
			// its message.
			activity.setResetpwdResponse(activity, gson.fromJson(s, ResetpwdResponse.class));
			activity.showMessage(activity.getResetpwdResponse(activity).message);
			intent = new Intent();
			intent.setClass(activity.mActivity, MainActivity.class);
			activity.mActivity.startActivity(intent);
			// Finishing after startActivity means going back does not return to the recovery
			// screen; a parse error skips both steps.
			activity.mActivity.finish();
		}
		catch(JsonSyntaxException jsonsyntaxexception)
		{
			jsonsyntaxexception.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String s)
	{
		super.onFailure(s);
		// The failure string is shown after the base class handles it.
		activity.showMessage(s);
	}
}
