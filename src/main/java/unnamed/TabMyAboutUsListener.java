/*
 * Opens AboutusActivity when clicked. It is started from the my-tab activity's mActivity context
 * with an explicit intent and no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.AboutusActivity;

public final class TabMyAboutUsListener implements View.OnClickListener {
    final TabMyActivity activity;

	public TabMyAboutUsListener(TabMyActivity tabMyActivity) {
		this.activity = tabMyActivity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, AboutusActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
