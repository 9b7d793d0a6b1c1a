package unnamed;

import android.view.View;

import com.selmerix.huying.user.addfriendView;

/**
 * Back button of the friend request screen: finishes it, nothing is sent.
 */
public final class AddFriendBackClickListener implements View.OnClickListener {
	final addfriendView	view;

	public AddFriendBackClickListener(addfriendView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.finish();
	}
}
