/*
 * Opens ShareAccountActivity from the my tab when clicked. It uses an explicit intent with no
 * extras, started from mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.ShareAccountActivity;

public final class TabMyShareAccountListener implements View.OnClickListener {
    final TabMyActivity activity;

	public TabMyShareAccountListener(TabMyActivity tabMyActivity) {
		this.activity = tabMyActivity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, ShareAccountActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
