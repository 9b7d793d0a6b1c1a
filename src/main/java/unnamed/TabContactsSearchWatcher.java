/*
 * Live-searches contacts as the search box changes, and only afterTextChanged does any work. Empty
 * text hides the avatar image. Any other text shows the image and swaps the two layouts as the
 * search button does. It also shows the button and builds a new result list keyed by the full
 * current text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmerix.huying.list.TabContactsListView;
import com.selmerix.huying.tab.TabContactsActivity;

public final class TabContactsSearchWatcher implements TextWatcher {
    final TabContactsActivity activity;

	public TabContactsSearchWatcher(TabContactsActivity tabContactsActivity) {
		this.activity = tabContactsActivity;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// Emptying the box does not restore the layouts or hide the button; the search button's
		// cancel branch does that.
		if (s.length() == 0) {
			TabContactsActivity.getAvatarImage(this.activity).setVisibility(View.GONE);
		} else {
			// 当有搜索框有字母的时候执行
			TabContactsActivity.getAvatarImage(this.activity).setVisibility(View.VISIBLE);
			TabContactsActivity.getLayoutM(this.activity).setVisibility(View.VISIBLE);
			TabContactsActivity.getLayoutL(this.activity).setVisibility(View.GONE);
			TabContactsActivity.getAddButton(this.activity).setVisibility(View.VISIBLE);

			// 实时搜索
			TabContactsActivity.setContactsListView(this.activity, new TabContactsListView(TabContactsActivity
					.getContactsListE(this.activity), this.activity.mActivity, TabContactsActivity
					.getSideBar(this.activity), this.activity.preferences, s.toString()));

		}
	}
}
