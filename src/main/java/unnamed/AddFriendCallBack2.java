/*
 * Parses the answer into a ResetpwdResponse kept on the screen, then shows its message and
 * finishes; when the JSON cannot be parsed, onFailure is called with the raw text, which also
 * shows that text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.user.addfriendView;
import com.mslibs.api.CallBack;

/**
 * 发送好友申请 answer: shows the server's message and closes the screen.
 */
public final class AddFriendCallBack2 extends CallBack {
	final addfriendView	view;

	public AddFriendCallBack2(addfriendView view) {
		this.view = view;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			addfriendView.setResetpwdResponse(view, gson.fromJson(result, ResetpwdResponse.class));
			view.showMessage(addfriendView.getResetpwdResponse(view).message);
			view.finish();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			onFailure(result);
		}
	}

	@Override
	public final void onFailure(String result) {
		super.onFailure(result);
		// Turns back on the button that AddFriendSubmitClickListener disabled when sending, so the
		// user can send the request again.
		addfriendView.getSubmitButton(view).setEnabled(true);
		view.showMessage(result);
	}
}
