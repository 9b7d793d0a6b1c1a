/*
 * Handles the server reply to a friend-request action: the JSON body is parsed into a
 * ResetpwdResponse, stored on the activity, its message is shown, and the request list view is
 * refreshed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.contacts.AddFriendRequestListActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class AddFriendRequestCallback extends CallBack {
	final AddFriendRequestListActivity	activity;

	public AddFriendRequestCallback(AddFriendRequestListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			// Stored first because the next line reads the message back through the getter;
			// malformed JSON throws before the store, so no message or refresh follows.
			AddFriendRequestListActivity.setResetpwdResponse(activity, gson.fromJson(response, ResetpwdResponse.class));

			activity.showMessage(AddFriendRequestListActivity.getResetpwdResponse(activity).message);

			AddFriendRequestListActivity.getAddfriendListView(activity).refresh();
		}
		catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		// On failure the error text passed in is shown to the user unchanged.
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
	}
}
