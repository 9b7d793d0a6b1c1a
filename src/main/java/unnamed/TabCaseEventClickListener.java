/*
 * Switches the case tab to its event page. It records page index 3 and the "event" require
 * preference, and sets the title and toolbar buttons from the activity's isLoading flag. It then
 * marks only the event tab as selected, hides the search views, and builds the event list view the
 * first time it is needed.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabEventListView;
import com.selmerix.huying.tab.TabCaseActivity;

public final class TabCaseEventClickListener implements View.OnClickListener {
    final TabCaseActivity activity;

	public TabCaseEventClickListener(TabCaseActivity tabCaseActivity) {
		this.activity = tabCaseActivity;
	}

	@Override
	public final void onClick(View v) {
		TabCaseActivity.setPageIndex(this.activity, 3);
		this.activity.mApp.setPreference("require", "event");
		// TabCaseSearchReceiver sets isLoading when an event filter is applied, and
		// TabCaseTypeSwitchListener clears it. While a filter is active, the title shows the
		// filter text and the more button replaces the menu and add buttons.
		if (this.activity.isLoading) {
			TabCaseActivity.getTitleText(this.activity).setText("活动筛选");
			this.activity.menuButton.setVisibility(View.GONE);
			this.activity.moreButton.setVisibility(View.VISIBLE);
			this.activity.addButton.setVisibility(View.GONE);
		} else {
			TabCaseActivity.getTitleText(this.activity).setText("活动事件");
			this.activity.menuButton.setVisibility(View.VISIBLE);
			this.activity.moreButton.setVisibility(View.GONE);
			this.activity.addButton.setVisibility(View.VISIBLE);
		}

		TabCaseActivity.getRequireTabButton(this.activity).setSelected(false);
		TabCaseActivity.getServiceTabButton(this.activity).setSelected(false);
		TabCaseActivity.getEventTabButton(this.activity).setSelected(true);

		TabCaseActivity.getSearchTabButton(this.activity).setVisibility(View.GONE);

		TabCaseActivity.getSearchLayout(this.activity).setVisibility(View.GONE);
		TabCaseActivity.getRequireLayout(this.activity).setVisibility(View.VISIBLE);
		TabCaseActivity.getServiceTabContent(this.activity).setVisibility(View.GONE);

		// Only the first click creates the list, with an empty keyword, sort mode 0, the default
		// coordinates and district "2". Later clicks reuse the list that already exists.
		if (TabCaseActivity.getEventListView(this.activity) == null) {
			TabCaseActivity.setEventListView(this.activity,
					new TabEventListView(TabCaseActivity
							.getRefreshListT(this.activity), this.activity.mActivity, "", 0,
							this.activity.defaultLatitude,
							this.activity.defaultLongitude, "", "2"));
		}
	}
}
