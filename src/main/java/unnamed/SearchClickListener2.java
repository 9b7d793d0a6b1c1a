/*
 * Runs a business search on demand from the add-business screen, replacing the activity's business
 * list view with a new one built for the typed text.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.contacts.AddBusinessActivity;
import com.selmerix.huying.list.FindBusinessListView;

public final class SearchClickListener2 implements View.OnClickListener {
	final AddBusinessActivity	activity;

	public SearchClickListener2(AddBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// An empty input is refused with a toast; otherwise the business search list is built.
		if (AddBusinessActivity.getSearchInput(activity).getText().toString().equals("")) {
			Toast.makeText(v.getContext(), "搜索不能空", Toast.LENGTH_LONG).show();
		}
		else {
			// The text is read again here without trimming, so a field of only spaces passes the
			// check above and is searched.
			AddBusinessActivity.setBusinessListView(activity, new FindBusinessListView(AddBusinessActivity.getListView(activity), activity.mActivity,
					AddBusinessActivity.getSearchInput(activity).getText().toString(), AddBusinessActivity.getListView(activity)));
		}
	}
}
