/*
 * Clears the contacts search input when clicked, by writing an empty string into the field
 * returned by getSearchEdit.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.tab.TabContactsActivity;

public final class TabContactsClearSearchListener implements View.OnClickListener {
    final TabContactsActivity activity;

	public TabContactsClearSearchListener(TabContactsActivity tabContactsActivity) {
		this.activity = tabContactsActivity;
	}

	@Override
	public final void onClick(View v) {
		// 清除搜索
		TabContactsActivity.getSearchEdit(this.activity).setText("");
	}
}
