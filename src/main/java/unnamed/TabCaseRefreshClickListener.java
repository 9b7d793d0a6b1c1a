/*
 * Restarts location on the case tab when clicked, by delegating to the activity's static
 * startLocateStatic helper.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.tab.TabCaseActivity;

/**
 * 重新定位
 *
 */
public final class TabCaseRefreshClickListener implements View.OnClickListener {
    final TabCaseActivity activity;

	public TabCaseRefreshClickListener(TabCaseActivity tabCaseActivity) {
		this.activity = tabCaseActivity;
	}

	@Override
	public final void onClick(View v) {
		TabCaseActivity.startLocateStatic(this.activity);
	}
}
