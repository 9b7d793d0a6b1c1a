package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireApplyResultActivity;

/**
 * "完成" on the application's result: behaves like the back button, the result screen closes.
 */
public final class ApplyResultDoneClickListener implements View.OnClickListener {
	final RequireApplyResultActivity activity;

	public ApplyResultDoneClickListener(RequireApplyResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
