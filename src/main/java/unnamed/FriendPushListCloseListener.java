/*
 * Finishes the friend push list activity it was constructed with whenever the attached view is
 * clicked, closing that screen.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.msg.FriendPushListActivity;

public final class FriendPushListCloseListener implements View.OnClickListener {
	final FriendPushListActivity activity;
	public FriendPushListCloseListener(FriendPushListActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
