package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmerix.huying.contacts.AddBusinessActivity;
import com.selmerix.huying.list.FindBusinessListView_search;

/**
 * Business search as the user types. Only afterTextChanged does anything.
 */
public final class SearchTextWatcher implements TextWatcher {
	final AddBusinessActivity	activity;

	public SearchTextWatcher(AddBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// Empty text hides the clear image and keeps the current list; other text shows it and
		// searches again with the current text.
		if (s.length() == 0) {
			AddBusinessActivity.getClearImage(activity).setVisibility(View.GONE);
		}
		else {
			AddBusinessActivity.getClearImage(activity).setVisibility(View.VISIBLE);
			AddBusinessActivity.setBusinessSearchListView(activity, new FindBusinessListView_search(AddBusinessActivity.getListView(activity), activity.mActivity,
					s.toString(), AddBusinessActivity.getListView(activity)));
		}
	}
}
