/*
 * First step of a two-request contacts load: stores the parsed response as the view's friendCount,
 * then requests the friend list with friendListCallBack as its handler.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.list.TabContactsListView;
import com.selmerix.huying.type.friendListView;
import com.mslibs.api.CallBack;

public final class FriendInfoCallBack extends CallBack {

	final TabContactsListView contactsView;

	public FriendInfoCallBack(final TabContactsListView contactsView) {
		super();
		this.contactsView = contactsView;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			contactsView.friendCount = gson.fromJson(response, friendListView.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// An empty userId fetches the user's own friends; otherwise a paged search by that id runs
		// with the view's page size and page. The request is sent even when parsing failed.
		if (contactsView.userId.equals("")) {
			new Api(contactsView.friendListCallBack, TabContactsListView.getApp(contactsView)).myFriendLists();
		} else {
			new Api(contactsView.friendListCallBack,TabContactsListView.getApp(contactsView)).searchFriends(contactsView.mPerpage, TabContactsListView.getPage(contactsView), contactsView.userId);
		}
	}

	@Override
	public final void onFailure(final String msg) {
		super.onFailure(msg);
	}
}
