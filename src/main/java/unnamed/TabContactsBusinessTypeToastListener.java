/*
 * On click, shows a toast with the integer stored under the preference key type, or 0 when unset.
 * The duration argument 0 is Toast.LENGTH_SHORT.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.tab.TabContactsBusinessActivity;

public final class TabContactsBusinessTypeToastListener implements View.OnClickListener {
    final TabContactsBusinessActivity activity;

	public TabContactsBusinessTypeToastListener(TabContactsBusinessActivity tabContactsBusinessActivity) {
		this.activity = tabContactsBusinessActivity;
	}

	@Override
	public final void onClick(View v) {
		Toast.makeText(this.activity.mActivity,
				this.activity.preferences.getInt("type", 0) + "", 0).show();
	}
}
