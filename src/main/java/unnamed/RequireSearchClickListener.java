package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.list.TabRequireListView;
import com.selmerix.huying.tab.TabCaseActivity;

public final class RequireSearchClickListener implements View.OnClickListener {
	final TabCaseActivity activity;

	public RequireSearchClickListener(TabCaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * The button's label is its state: "搜索" searches and relabels the button "取消"; "取消" clears and
	 * restores the tabs. Other labels do nothing.
	 */
	@Override
	public final void onClick(View v) {
		String txt = TabCaseActivity.getRequireSearchButton(
				this.activity).getText().toString();
		if ("搜索".equals(txt)) {
			// The keyword is stored in cityName, which all three tabs' search buttons write.
			this.activity.cityName = TabCaseActivity
					.getRequireSearchInput(this.activity).getText()
					.toString();
			// An empty keyword only shows a toast. The search runs only after the require list
			// view exists.
			if (this.activity.cityName.length() == 0) {
				Toast.makeText(this.activity.getApplicationContext(),
						"请输入搜索关键字", Toast.LENGTH_SHORT).show();
			} else if (TabCaseActivity.getRequireListView(this.activity) != null) {
				TabCaseActivity.getRequireSearchLayout(
						this.activity).setVisibility(View.VISIBLE);
				TabCaseActivity.getRequireTabLayout(
						this.activity).setVisibility(View.GONE);
				TabCaseActivity.getRequireSearchButton(
						this.activity).setText("取消");
				TabCaseActivity.setRequireListView(
						this.activity,
						new TabRequireListView(TabCaseActivity
								.getRefreshListU(this.activity),
								this.activity.mActivity, "", 0,
								this.activity.defaultLatitude,
								this.activity.defaultLongitude,
								"", "2", this.activity.cityName));
			}
		} else if ("取消".equals(txt)) {
			// Cancel also hides the search button itself.
			TabCaseActivity.getRequireSearchInput(
					this.activity).setText("");
			TabCaseActivity.getRequireSearchButton(
					this.activity).setVisibility(View.GONE);
			TabCaseActivity.getRequireTabLayout(
					this.activity).setVisibility(View.VISIBLE);
			TabCaseActivity.getRequireSearchLayout(
					this.activity).setVisibility(View.GONE);
		}
	}
}
