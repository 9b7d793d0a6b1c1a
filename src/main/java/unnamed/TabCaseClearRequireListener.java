/*
 * Clears the requirement search input on the case tab when clicked, by writing an empty string
 * into the field returned by getRequireSearchInput.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.tab.TabCaseActivity;

public final class TabCaseClearRequireListener implements View.OnClickListener {
    final TabCaseActivity activity;

	public TabCaseClearRequireListener(TabCaseActivity tabCaseActivity) {
		this.activity = tabCaseActivity;
	}

	@Override
	public final void onClick(View v) {
		TabCaseActivity.getRequireSearchInput(this.activity).setText("");
	}
}
