/*
 * Opens FilterActivity from the case tab when clicked. The explicit intent carries no extras, so
 * the filter screen receives none of the current filter state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.FilterActivity;
import com.selmerix.huying.tab.TabCaseActivity;

/**
 * 高级筛选
 *
 */
public final class TabCaseFilterClickListener implements View.OnClickListener {
    final TabCaseActivity activity;

	public TabCaseFilterClickListener(TabCaseActivity tabCaseActivity) {
		this.activity = tabCaseActivity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, FilterActivity.class);
		this.activity.startActivity(intent);
	}
}
