/*
 * Drives the contacts search button, whose label doubles as its state. With the search label it
 * runs a search for the typed key; with the cancel label it clears the search and restores the
 * normal layout. Any other label does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.list.TabContactsListView;
import com.selmerix.huying.tab.TabContactsActivity;

public final class TabContactsSearchButtonListener implements View.OnClickListener {
    final TabContactsActivity activity;

	public TabContactsSearchButtonListener(TabContactsActivity tabContactsActivity) {
		this.activity = tabContactsActivity;
	}

	@Override
	public final void onClick(View v) {
		String status = TabContactsActivity.getAddButton(this.activity).getText().toString();
		if ("搜索".equals(status)) {
			String key = TabContactsActivity.getSearchEdit(this.activity).getText().toString();
			// An empty key only shows a short toast asking for a keyword, and the layout and list
			// stay as they were.
			if (key.length() == 0)
				Toast.makeText(this.activity.getApplicationContext(),
						"请输入搜索关键字", 0).show();
			else {
				TabContactsActivity.getLayoutM(this.activity).setVisibility(View.VISIBLE);
				TabContactsActivity.getLayoutL(this.activity).setVisibility(View.GONE);
				// Changing the label to cancel makes the next click take the cancel branch.
				TabContactsActivity.getAddButton(this.activity).setText("取消");

				// Results are built over getContactsListE, which is separate from the
				// getContactsListD list used for the full contacts.
				TabContactsActivity.setContactsListView(this.activity, new TabContactsListView(TabContactsActivity.getContactsListE(this.activity),
						this.activity.mActivity, TabContactsActivity.getSideBar(this.activity),
						this.activity.preferences, key));

			}
		} else if ("取消".equals(status)) {
			TabContactsActivity.getSearchEdit(this.activity).setText("");
			// The button hides itself here, and TabContactsSearchWatcher shows it again once text
			// is typed.
			TabContactsActivity.getAddButton(this.activity).setVisibility(View.GONE);
			TabContactsActivity.getLayoutM(this.activity).setVisibility(View.GONE);
			TabContactsActivity.getLayoutL(this.activity).setVisibility(View.VISIBLE);
		}
	}
}
