/*
 * Click handler for the search button: an empty query shows a long toast, otherwise a new
 * FindFriendsListView is built for the typed text and stored on the activity.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.contacts.AddFriendActivity;
import com.selmerix.huying.list.FindFriendsListView;

public final class AddFriendSearchClickListener implements View.OnClickListener {
	final AddFriendActivity	activity;

	public AddFriendSearchClickListener(AddFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Only the exact empty string is rejected; a query made only of spaces passes through and
		// is searched.
		if (AddFriendActivity.getSearchInput(activity).getText().toString().equals("")) {
			Toast.makeText(v.getContext(), "搜索不能空", Toast.LENGTH_LONG).show();
		}
		else {
			AddFriendActivity.setFriendsListView(activity, new FindFriendsListView(AddFriendActivity.getListView(activity), activity.mActivity, AddFriendActivity
					.getSearchInput(activity).getText().toString(), AddFriendActivity.getListView(activity)));
		}
	}
}
