/*
 * Finishes the activity held in mActivity, so the screen that opened the applications list comes
 * back.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireApplyListActivity;

/**
 * Closes the list of a require's applications.
 */
public final class ApplyListBackClickListener implements View.OnClickListener {
	final RequireApplyListActivity activity;

	public ApplyListBackClickListener(RequireApplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
