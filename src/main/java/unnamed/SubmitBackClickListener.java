/*
 * Click handler that closes the event submit screen by finishing its activity, without sending any
 * request.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventReleaseSubmitActivity;

public final class SubmitBackClickListener implements View.OnClickListener {
	final EventReleaseSubmitActivity activity;
	public SubmitBackClickListener(EventReleaseSubmitActivity eventReleaseSubmitActivity) {
		this.activity = eventReleaseSubmitActivity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}

}
