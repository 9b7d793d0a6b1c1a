/*
 * Handles the reply to a password reset request from the system list: the server message is
 * parsed, stored on the list view and shown, and then the list reloads as a refresh.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.SystemListView;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class SystemResetPwdCallBack extends CallBack {
	final SystemListView listView;

	public SystemResetPwdCallBack(SystemListView listView) {
		this.listView = listView;
	}

	public final void onSuccess(String data) {
		Gson gson = new Gson();
		try {
			ResetpwdResponse response = gson.fromJson(data, ResetpwdResponse.class);
			// The parsed response is stored on the list view before its message is read back for
			// display.
			SystemListView.setResetpwdResponse(listView, response);
			listView.showMessage(SystemListView.getResetpwdResponse(listView).message);
			// Setting mode 2 before asyncData makes the reload follow the refresh path.
			listView.actionType = 2;
			listView.asyncData();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the failure text after the base class handling; the list is not reloaded.
	 */
	public final void onFailure(String message) {
		super.onFailure(message);
		listView.showMessage(message);
	}
}
