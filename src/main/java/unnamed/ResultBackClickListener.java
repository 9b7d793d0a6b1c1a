/*
 * Click handler on the release result screen that only finishes that activity, returning to the
 * screen below it in the back stack.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventReleaseResultActivity;

public final class ResultBackClickListener implements android.view.View.OnClickListener {
	final EventReleaseResultActivity activity;
	public ResultBackClickListener(EventReleaseResultActivity eventReleaseResultActivity) {
		this.activity = eventReleaseResultActivity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}

}
