package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.list.TabServiceListView;
import com.selmerix.huying.tab.TabCaseActivity;

public final class ServiceSearchClickListener implements View.OnClickListener {
	final TabCaseActivity activity;

	public ServiceSearchClickListener(TabCaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * The button's label is its state: "搜索" searches and relabels the button "取消"; "取消" clears and
	 * restores the tabs. Other labels do nothing.
	 */
	@Override
	public final void onClick(View v) {
		String txt = TabCaseActivity.getServiceSearchButton(
				this.activity).getText().toString();
		if ("搜索".equals(txt)) {
			// The keyword is stored in cityName, which all three tabs' search buttons write.
			this.activity.cityName = TabCaseActivity
					.getServiceSearchInput(this.activity)
					.getText().toString();
			// An empty keyword only shows a toast. The search runs only after the service list
			// view exists.
			if (this.activity.cityName.length() == 0) {
				Toast.makeText(this.activity.getApplicationContext(),
						"请输入搜索关键字", Toast.LENGTH_SHORT).show();
			} else if (TabCaseActivity.getServiceListView(this.activity) != null) {
				TabCaseActivity.getServiceSearchLayout(
						this.activity).setVisibility(View.VISIBLE);
				TabCaseActivity.getServiceTabLayout(
						this.activity).setVisibility(View.GONE);
				TabCaseActivity.getServiceSearchButton(
						this.activity).setText("取消");
				TabCaseActivity.setServiceListView(
						this.activity,
						new TabServiceListView(TabCaseActivity
								.getRefreshListV(this.activity),
								this.activity.mActivity, "", 0,
								this.activity.defaultLatitude,
								this.activity.defaultLongitude,
								"", "2", this.activity.cityName));
			}
		} else if ("取消".equals(txt)) {
			// Cancel also hides the search button itself.
			TabCaseActivity.getServiceSearchInput(
					this.activity).setText("");
			TabCaseActivity.getServiceSearchButton(
					this.activity).setVisibility(View.GONE);
			TabCaseActivity.getServiceTabLayout(
					this.activity).setVisibility(View.VISIBLE);
			TabCaseActivity.getServiceSearchLayout(
					this.activity).setVisibility(View.GONE);
		}
	}
}
