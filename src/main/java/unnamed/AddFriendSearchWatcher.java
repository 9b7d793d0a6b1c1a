/*
 * Watches the search input and acts only after each edit: the clear image is hidden when the text
 * is empty, and otherwise shown while a FindFriendsListView_search is built for the current text.
 * Every change to a non-empty text therefore starts a new search list.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmerix.huying.contacts.AddFriendActivity;
import com.selmerix.huying.list.FindFriendsListView_search;

public final class AddFriendSearchWatcher implements TextWatcher {
	final AddFriendActivity	activity;

	public AddFriendSearchWatcher(AddFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void afterTextChanged(Editable s) {

		// Clearing the field hides the clear image but does not replace the last search list.
		if (s.length() == 0) {
			AddFriendActivity.getClearImage(activity).setVisibility(View.GONE);
		}
		else {
			AddFriendActivity.getClearImage(activity).setVisibility(View.VISIBLE);
			AddFriendActivity.setFriendsSearchListView(activity, new FindFriendsListView_search(AddFriendActivity.getListView(activity), activity.mActivity, s.toString(),
					AddFriendActivity.getListView(activity)));
		}
	}
}
