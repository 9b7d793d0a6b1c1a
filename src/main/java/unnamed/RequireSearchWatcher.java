package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmerix.huying.list.TabRequireListView;
import com.selmerix.huying.tab.TabCaseActivity;

/**
 * Every edit to the require search box reruns the search with the whole current text.
 */
public final class RequireSearchWatcher implements TextWatcher {
	final TabCaseActivity activity;

	public RequireSearchWatcher(TabCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start,
			int before, int count) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// Empty text only hides the clear button; the search layout and results stay as they were.
		if (s.length() == 0) {
			TabCaseActivity.getRequireClearButton(
					this.activity).setVisibility(View.GONE);
		} else {
			TabCaseActivity.getRequireClearButton(
					this.activity).setVisibility(View.VISIBLE);
			TabCaseActivity
			.getRequireSearchLayout(this.activity)
			.setVisibility(View.VISIBLE);
			TabCaseActivity.getRequireTabLayout(
					this.activity).setVisibility(View.GONE);
			TabCaseActivity
			.getRequireSearchButton(this.activity)
			.setVisibility(View.VISIBLE);
			// A new list view is built on each change, so every keystroke starts a new query.
			TabCaseActivity.setRequireListView(
					this.activity,
					new TabRequireListView(TabCaseActivity
							.getRefreshListU(this.activity),
							this.activity.mActivity,
							"",
							0,
							this.activity.defaultLatitude,
							this.activity.defaultLongitude, "",
							"2", s.toString()));
		}
	}
}
