package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireApplyResultActivity;

/**
 * Back button of the application's result: closes it, back to the require.
 */
public final class ApplyResultBackClickListener implements View.OnClickListener {
	final RequireApplyResultActivity activity;

	public ApplyResultBackClickListener(RequireApplyResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
