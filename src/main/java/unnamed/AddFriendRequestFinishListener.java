/*
 * Click handler that closes the friend-request list by calling finish on the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.AddFriendRequestListActivity;

public final class AddFriendRequestFinishListener implements View.OnClickListener {
	final AddFriendRequestListActivity	activity;

	public AddFriendRequestFinishListener(AddFriendRequestListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
