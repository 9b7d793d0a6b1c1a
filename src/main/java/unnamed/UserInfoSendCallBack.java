/*
 * Decides, after fetching the partner's user info, whether chat may start. The parsed info is
 * stored on the activity and checked against the local user's "type" preference. When chat is
 * allowed, the activity's pending action id goes to send and the tip bar is hidden; otherwise the
 * tip bar explains why chat is blocked.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.type.UserInfo;
import com.mslibs.api.CallBack;

public final class UserInfoSendCallBack extends CallBack
{
	final ChatActivity activity;

	public UserInfoSendCallBack(ChatActivity instance)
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

			ChatActivity.setTargetUserInfo(activity, userInfo);
			// Only a partner of type 0 is checked; any other partner type sends at once.
			if (ChatActivity.getTargetUserInfo(activity).type == 0)
			{
				// For local type 0, style 1 sends, and style 8 shows a verification prompt whose
				// text FriendButtonClickListener later matches. Any other style only shows the
				// bar.
				if (activity.userPrefs.getInt("type", -1) == 0)
				{
					if (ChatActivity.getTargetUserInfo(activity).style == 1)
					{
						activity.send(ChatActivity.getPendingActionId(activity));
						ChatActivity.getTipBar(activity).setVisibility(View.GONE);
					}
					else if (ChatActivity.getTargetUserInfo(activity).style == 8)
					{
						ChatActivity.getTipBar(activity).setVisibility(View.VISIBLE);
						ChatActivity.getNameView(activity).setText(
								Html.fromHtml("<font color=\"black\">对方开启了好友验证，你还不是他(她)好友。请先发送好友验证请求，对方通过后，才能聊天，"
										+ "</font> <font color=\"red\">发送好友验证。</font>"));
					}
					else
					{

						ChatActivity.getTipBar(activity).setVisibility(View.VISIBLE);
					}

				}
				// For local type 1, sending happens only when the partner's style is 5; otherwise
				// the header icon is hidden and a notice is shown. Any other local type, including
				// the default -1, neither sends nor changes the bar.
				if (activity.userPrefs.getInt("type", -1) == 1)
				{
					if (ChatActivity.getTargetUserInfo(activity).style == 5)
					{
						activity.send(ChatActivity.getPendingActionId(activity));
						ChatActivity.getTipBar(activity).setVisibility(View.GONE);
					}
					else
					{
						ChatActivity.getTipBar(activity).setVisibility(View.VISIBLE);
						ChatActivity.getHeaderIcon(activity).setVisibility(View.GONE);
						ChatActivity.getNameView(activity).setText("只有对方关注您后才可以正常发起聊天");
					}
				}

			}
			else
			{
				activity.send(ChatActivity.getPendingActionId(activity));
				ChatActivity.getTipBar(activity).setVisibility(View.GONE);
			}

		}
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
			activity.showMessage("数据解析失败");
		}
	}

	@Override
	public final void onFailure(String strMsg)
	{
		super.onFailure(strMsg);

	}
}
