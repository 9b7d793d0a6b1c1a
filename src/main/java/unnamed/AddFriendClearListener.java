/*
 * Click handler that empties the search input of the AddFriendActivity it was built with, reaching
 * the field through the activity's static getSearchInput accessor.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.AddFriendActivity;

public final class AddFriendClearListener implements View.OnClickListener {
	final AddFriendActivity	activity;

	public AddFriendClearListener(AddFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AddFriendActivity.getSearchInput(activity).setText("");
	}
}
