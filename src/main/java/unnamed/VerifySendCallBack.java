/*
 * Handles the reply to a friend-verification request. The parsed response is stored on the
 * activity. A confirmation is shown only when the message exactly equals the expected success
 * text; other messages stay silent. A request failure shows its failure text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class VerifySendCallBack extends CallBack {
	final ChatActivity activity;	
	public VerifySendCallBack(ChatActivity instance) { activity = instance; }

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			ResetpwdResponse response = gson.fromJson(json, ResetpwdResponse.class);
			ChatActivity.setResponse(activity, response);
			// The comparison is exact, so any other wording of the reply shows nothing.
			if (ChatActivity.getResponse(activity).message.equals("发送成功！"))
				activity.showMessage("已发送验证！");

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
	}
}
