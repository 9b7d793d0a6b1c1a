/*
 * Click handler that sends an emptyAdd request through a new Api built from the activity's mApp,
 * with requestCallBack receiving the reply.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.contacts.AddFriendRequestListActivity;

public final class AddFriendRequestEmptyAddListener implements View.OnClickListener {
	final AddFriendRequestListActivity	activity;

	public AddFriendRequestEmptyAddListener(AddFriendRequestListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Api api = new Api(activity.requestCallBack, activity.mApp);
		api.emptyAdd();
	}
}
