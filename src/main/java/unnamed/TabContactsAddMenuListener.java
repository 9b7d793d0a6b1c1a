/*
 * Uses the same branching as TabContactsAddButtonListener. Preference type 1 launches
 * AddBusinessActivity, and any other value, including the default 0 when unset, launches
 * AddFriendActivity from mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.AddBusinessActivity;
import com.selmerix.huying.contacts.AddFriendActivity;
import com.selmerix.huying.tab.TabContactsActivity;

public final class TabContactsAddMenuListener implements View.OnClickListener {
    final TabContactsActivity activity;

	public TabContactsAddMenuListener(TabContactsActivity tabContactsActivity) {
		this.activity = tabContactsActivity;
	}

	@Override
	public final void onClick(View v) {
		// 添加朋友/企业
		if (this.activity.preferences.getInt("type", 0) == 1) {
			// Each branch builds its own explicit intent and adds no extras.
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
