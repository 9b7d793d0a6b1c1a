/*
 * Cancels the active filter on the case tab and reloads that page unfiltered. It finds the
 * filtered page by the exact title TabCaseSearchReceiver set. It then restores the menu button,
 * the page's filter view, the add button and the plain title, and clears that page's filter flag.
 * Finally it replaces the list with one built from an empty keyword, sort 0, the default
 * coordinates and district "2". Any other title leaves everything unchanged.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabEventListView;
import com.selmerix.huying.list.TabRequireListView;
import com.selmerix.huying.list.TabServiceListView;
import com.selmerix.huying.tab.TabCaseActivity;

/**
 * 取消当前筛选并重新加载列表
 *
 */
public final class TabCaseTypeSwitchListener implements View.OnClickListener {
    final TabCaseActivity activity;

	public TabCaseTypeSwitchListener(TabCaseActivity tabCaseActivity) {
		this.activity = tabCaseActivity;
	}

	@Override
	public final void onClick(View v) {
		// The match is on literal title text, so a title must be changed both here and in
		// TabCaseSearchReceiver.
		if ("需求筛选".equals(TabCaseActivity.getTitleText(this.activity).getText().toString())) {
			this.activity.menuButton.setVisibility(View.VISIBLE);
			this.activity.moreButton.setVisibility(View.GONE);
			TabCaseActivity.getRequireFilterView(this.activity).setVisibility(View.VISIBLE);
			TabCaseActivity.getTitleText(this.activity).setText("需求事件");
			// This reverses the hasLocated flag that the search receiver set for the requirement
			// page.
			this.activity.hasLocated = false;
			this.activity.addButton.setVisibility(View.VISIBLE);

			TabCaseActivity.setRequireListView(this.activity, new TabRequireListView(TabCaseActivity.getRefreshListR(this.activity),
					this.activity.mActivity, "", 0,
					this.activity.defaultLatitude, this.activity.defaultLongitude, "", "2"));

		} else if ("服务筛选".equals(TabCaseActivity.getTitleText(this.activity)
				.getText().toString())) {
			this.activity.menuButton.setVisibility(View.VISIBLE);
			this.activity.moreButton.setVisibility(View.GONE);
			TabCaseActivity.getServiceFilterView(this.activity).setVisibility(View.VISIBLE);
			TabCaseActivity.getTitleText(this.activity).setText("服务事件");
			// This reverses the service page's isSearching flag.
			this.activity.isSearching = false;
			this.activity.addButton.setVisibility(View.VISIBLE);

			TabCaseActivity.setServiceListView(this.activity, new TabServiceListView(TabCaseActivity
					.getRefreshListS(this.activity), this.activity.mActivity, "", 0,
					this.activity.defaultLatitude, this.activity.defaultLongitude, "", "2"));

		} else if ("活动筛选".equals(TabCaseActivity.getTitleText(this.activity)
				.getText().toString())) {
			this.activity.menuButton.setVisibility(View.VISIBLE);
			this.activity.moreButton.setVisibility(View.GONE);
			TabCaseActivity.getEventFilterView(this.activity).setVisibility(View.VISIBLE);
			TabCaseActivity.getTitleText(this.activity).setText("活动事件");
			// Clearing isLoading also makes TabCaseEventClickListener show the unfiltered title
			// and buttons.
			this.activity.isLoading = false;
			this.activity.addButton.setVisibility(View.VISIBLE);

			TabCaseActivity.setEventListView(this.activity, new TabEventListView(TabCaseActivity
					.getRefreshListT(this.activity), this.activity.mActivity, "", 0,
					this.activity.defaultLatitude, this.activity.defaultLongitude, "", "2"));
		}
	}
}
