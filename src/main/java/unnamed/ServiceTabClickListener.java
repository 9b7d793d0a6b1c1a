package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabServiceListView;
import com.selmerix.huying.tab.TabCaseActivity;

public final class ServiceTabClickListener implements View.OnClickListener {
	final TabCaseActivity activity;

	public ServiceTabClickListener(TabCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The chosen tab is recorded in the activity and as the "require" preference, value
		// "service".
		TabCaseActivity.setPageIndex(this.activity, 2);
		this.activity.mApp.setPreference("require", "service");

		 // Here the header depends on isSearching: it shows the filter label and the more button,
		 // or else the menu and add buttons.
		 if(this.activity.isSearching){
			 TabCaseActivity.getFilterButton(this.activity)
								 .setText("服务筛选");
								 this.activity.menuButton.setVisibility(View.GONE);
								 this.activity.moreButton.setVisibility(View.VISIBLE);
								 this.activity.addButton.setVisibility(View.GONE);
		 } else {
								 TabCaseActivity.getFilterButton(this.activity)
								 .setText("服务事件");
								 this.activity.menuButton.setVisibility(View.VISIBLE);
								 this.activity.moreButton.setVisibility(View.GONE);
								 this.activity.addButton.setVisibility(View.VISIBLE);
		 }

		// Exactly one tab button is selected and one content pane is visible.
		TabCaseActivity.getRequireTabButton(this.activity)
		.setSelected(false);
		TabCaseActivity.getServiceTabButton(this.activity)
		.setSelected(true);
		TabCaseActivity.getEventTabButton(this.activity)
		.setSelected(false);

		TabCaseActivity.getRequireTabContent(this.activity)
		.setVisibility(View.GONE);
		TabCaseActivity.getServiceTabContent(this.activity)
		.setVisibility(View.VISIBLE);
		TabCaseActivity.getEventTabContent(this.activity)
		.setVisibility(View.GONE);

		// The list view is built only the first time, so switching back keeps its loaded state.
		if (TabCaseActivity.getServiceListView(this.activity) == null) {
			TabCaseActivity.setServiceListView(
					this.activity,
					new TabServiceListView(TabCaseActivity
							.getRefreshListS(this.activity),
							this.activity.mActivity, "", 0,
							this.activity.defaultLatitude,
							this.activity.defaultLongitude, "", "2"));
		}
	}
}
