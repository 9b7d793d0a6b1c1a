package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.AddBusinessActivity;

public final class ClearSearchClickListener implements View.OnClickListener {
	final AddBusinessActivity	activity;

	public ClearSearchClickListener(AddBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Empties the business search input; SearchTextWatcher then hides the clear image.
		AddBusinessActivity.getSearchInput(activity).setText("");
	}
}
