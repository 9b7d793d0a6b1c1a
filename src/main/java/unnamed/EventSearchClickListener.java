package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.list.TabEventListView;
import com.selmerix.huying.tab.TabCaseActivity;

public final class EventSearchClickListener implements View.OnClickListener {
	final TabCaseActivity activity;

	public EventSearchClickListener(TabCaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * The button's label is its state: "搜索" searches and relabels the button "取消"; "取消" clears and
	 * restores the tabs. Other labels do nothing.
	 */
	@Override
	public final void onClick(View v) {
		String txt = TabCaseActivity.getEventSearchButton(
				this.activity).getText().toString();
		if ("搜索".equals(txt)) {
			// The keyword is stored in cityName, which all three tabs' search buttons write.
			this.activity.cityName = TabCaseActivity
					.getEventSearchInput(this.activity).getText()
					.toString();
			// An empty keyword only shows a toast. The search runs only after the event list view
			// exists.
			if (this.activity.cityName.length() == 0) {
				Toast.makeText(this.activity.getApplicationContext(),
						"请输入搜索关键字", Toast.LENGTH_SHORT).show();
			} else if (TabCaseActivity.getEventListView(this.activity) != null) {
				TabCaseActivity.getEventSearchLayout(
						this.activity).setVisibility(View.VISIBLE);
				TabCaseActivity.getEventTabLayout(
						this.activity).setVisibility(View.GONE);
				TabCaseActivity.getEventSearchButton(
						this.activity).setText("取消");
				TabCaseActivity.setEventListView(
						this.activity,
						new TabEventListView(TabCaseActivity
								.getCaseListView(this.activity),
								this.activity.mActivity, "", 0,
								this.activity.defaultLatitude,
								this.activity.defaultLongitude,
								"", "2", this.activity.cityName));
			}
		} else if ("取消".equals(txt)) {
			// Cancel also hides the search button itself.
			TabCaseActivity.getEventSearchInput(
					this.activity).setText("");
			TabCaseActivity.getEventSearchButton(
					this.activity).setVisibility(View.GONE);
			TabCaseActivity.getEventTabLayout(
					this.activity).setVisibility(View.VISIBLE);
			TabCaseActivity.getEventSearchLayout(
					this.activity).setVisibility(View.GONE);
		}
	}
}
