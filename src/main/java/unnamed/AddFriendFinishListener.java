/*
 * Click handler that closes the screen by calling finish on the mActivity field of the
 * AddFriendActivity given to its constructor.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.AddFriendActivity;

public final class AddFriendFinishListener implements View.OnClickListener {
	final AddFriendActivity	activity;

	public AddFriendFinishListener(AddFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
