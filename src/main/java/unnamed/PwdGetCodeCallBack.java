/*
 * Handles the reply to a verification-code request on the password-recovery screen. On success it
 * parses a CodeResponse, stores it and shows its message, reveals the panel layout and calls
 * msgSent on the activity. On failure the failure string is shown.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.CodeResponse;
import com.selmerix.huying.user.PwdGetActivity;
import com.mslibs.api.CallBack;

public final class PwdGetCodeCallBack extends CallBack
{
    final PwdGetActivity activity;

	public PwdGetCodeCallBack(PwdGetActivity pwdgetactivity)
	{
		super();
		activity = pwdgetactivity;
	}

	@Override
	public final void onSuccess(String s)
	{
		Gson gson = new Gson();
		try
		{
			activity.setCodeResponse(activity, gson.fromJson(s, CodeResponse.class));
			activity.showMessage(activity.getCodeResponse(activity).message);
			activity.getPanelLayout(activity).setVisibility(View.VISIBLE);
			// msgSent runs only after the panel is shown and only if parsing succeeded.
			activity.msgSent();
		}
		catch(JsonSyntaxException jsonsyntaxexception)
		{
			jsonsyntaxexception.printStackTrace();
		}
		// This sits outside the try, so the send-code view is disabled even when the JSON fails to
		// parse.
		activity.getSendCodeText(activity).setEnabled(false);
	}

	@Override
	public final void onFailure(String s)
	{
		super.onFailure(s);
		// After the base failure handling, the raw failure string is shown as the message.
		activity.showMessage(s);
	}
}
