package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabRequireListView;
import com.selmerix.huying.tab.TabCaseActivity;

public final class RequireTabClickListener implements View.OnClickListener {
	final TabCaseActivity activity;

	public RequireTabClickListener(TabCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The chosen tab is recorded in the activity and as the "require" preference.
		TabCaseActivity.setPageIndex(this.activity, 1);
		this.activity.mApp.setPreference("require", "require");

		// Once located, the header shows the filter label and the more button; otherwise it shows
		// the menu and add buttons.
		if (this.activity.hasLocated) {
			TabCaseActivity.getFilterButton(this.activity)
			.setText("需求筛选");
			this.activity.menuButton.setVisibility(View.GONE);
			this.activity.moreButton.setVisibility(View.VISIBLE);
			this.activity.addButton.setVisibility(View.GONE);
		} else {
			TabCaseActivity.getFilterButton(this.activity)
			.setText("需求事件");
			this.activity.menuButton.setVisibility(View.VISIBLE);
			this.activity.moreButton.setVisibility(View.GONE);
			this.activity.addButton.setVisibility(View.VISIBLE);
		}

		// Exactly one tab button is selected and one content pane is visible.
		TabCaseActivity.getRequireTabButton(this.activity)
		.setSelected(true);
		TabCaseActivity.getServiceTabButton(this.activity)
		.setSelected(false);
		TabCaseActivity.getEventTabButton(this.activity)
		.setSelected(false);

		TabCaseActivity.getRequireTabContent(this.activity)
		.setVisibility(View.VISIBLE);
		TabCaseActivity.getServiceTabContent(this.activity)
		.setVisibility(View.GONE);
		TabCaseActivity.getEventTabContent(this.activity)
		.setVisibility(View.GONE);

		// The list view is built only the first time, so switching back keeps its loaded state.
		if (TabCaseActivity.getRequireListView(this.activity) == null) {
			TabCaseActivity.setRequireListView(
					this.activity,
					new TabRequireListView(TabCaseActivity
							.getRefreshListR(this.activity),
							this.activity.mActivity, "", 0,
							this.activity.defaultLatitude,
							this.activity.defaultLongitude, "", "2"));
		}
	}
}
