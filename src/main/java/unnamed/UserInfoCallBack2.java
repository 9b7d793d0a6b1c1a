/*
 * Parses the server's user-info JSON and stores it as the activity's own user info. A parse error
 * is only logged, and the stored value is not replaced.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.type.UserInfo;
import com.mslibs.api.CallBack;

public final class UserInfoCallBack2 extends CallBack
{
	final ChatActivity activity;

	public UserInfoCallBack2(ChatActivity instance)
	{
		activity = instance;
	}

	@Override
	public final void onSuccess(String json)
	{
		Gson gson = new Gson();
		try
		{
			UserInfo userInfo = gson.fromJson(json, UserInfo.class);

			ChatActivity.setSelfUserInfo(activity, userInfo);

		}
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg)
	{
		// A failure gets only the base CallBack behaviour.
		super.onFailure(strMsg);

	}
}
