/*
 * Closes the application screen through activity.mActivity when the back view is clicked. It sets
 * no result and saves no state.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireApplyViewActivity;

/**
 * Back button of the application's screen: closes it.
 */
public final class RequireApplyViewBackClickListener implements View.OnClickListener {
	final RequireApplyViewActivity activity;

	public RequireApplyViewBackClickListener(RequireApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
