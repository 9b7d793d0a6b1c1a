package unnamed;

import android.view.View;

import com.selmerix.huying.tab.TabCaseActivity;

public final class TabClearSearchListener implements View.OnClickListener {
	final TabCaseActivity activity;

	public TabClearSearchListener(TabCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Empties the event search box; the clicked view is not used.
		TabCaseActivity.getEventSearchInput(this.activity).setText(
				"");
	}
}
