/*
 * Click handler on the friend-request list screen that opens AddFriendActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.AddFriendActivity;
import com.selmerix.huying.contacts.AddFriendRequestListActivity;

public final class AddFriendRequestOpenListener implements View.OnClickListener {
	final AddFriendRequestListActivity	activity;

	public AddFriendRequestOpenListener(AddFriendRequestListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// An explicit Intent with mActivity as the context; the list screen is not finished, so it
		// stays below the new screen.
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, AddFriendActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
