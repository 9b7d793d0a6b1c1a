package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireApplySubmitActivity;

/**
 * Leaves the application form without sending; any typed text is dropped.
 */
public final class RequireSubmitBackClickListener implements View.OnClickListener {
	final RequireApplySubmitActivity activity;

	public RequireSubmitBackClickListener(RequireApplySubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
