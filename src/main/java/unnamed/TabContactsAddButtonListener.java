/*
 * Opens an add screen from the contacts tab. When the stored preference type equals 1, it starts
 * AddBusinessActivity. Any other value, or a missing key (default 0), starts AddFriendActivity.
 * Both are started from mActivity with explicit intents and no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.AddBusinessActivity;
import com.selmerix.huying.contacts.AddFriendActivity;
import com.selmerix.huying.tab.TabContactsActivity;

/**
 * 添加朋友/企业
 *
 */
public final class TabContactsAddButtonListener implements View.OnClickListener {
    final TabContactsActivity activity;

	public TabContactsAddButtonListener(TabContactsActivity tabContactsActivity) {
		this.activity = tabContactsActivity;
	}

	@Override
	public final void onClick(View v) {
		if (this.activity.preferences.getInt("type", 0) == 1) {
			Intent intent = new Intent();
			intent.setClass(this.activity.mActivity, AddBusinessActivity.class);
			this.activity.mActivity.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.setClass(this.activity.mActivity, AddFriendActivity.class);
			this.activity.mActivity.startActivity(intent);
		}
	}

}
