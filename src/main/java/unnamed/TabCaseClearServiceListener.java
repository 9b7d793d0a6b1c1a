/*
 * Clears the service search input on the case tab when clicked, by writing an empty string into
 * the field returned by getServiceSearchInput.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.tab.TabCaseActivity;

public final class TabCaseClearServiceListener implements View.OnClickListener {
    final TabCaseActivity activity;

	public TabCaseClearServiceListener(TabCaseActivity tabCaseActivity) {
		this.activity = tabCaseActivity;
	}

	@Override
	public final void onClick(View v) {
		TabCaseActivity.getServiceSearchInput(this.activity).setText("");
	}
}
