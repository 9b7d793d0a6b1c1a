/*
 * Click handler on the release result screen that starts JoinCaseActivity with a plain intent and
 * no extras, then finishes the result screen so it is not left in the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventReleaseResultActivity;
import com.selmerix.huying.user.JoinCaseActivity;

public final class ResultJoinCaseClickListener implements View.OnClickListener {
	final EventReleaseResultActivity activity;
	public ResultJoinCaseClickListener(EventReleaseResultActivity eventReleaseResultActivity) {
		this.activity = eventReleaseResultActivity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, JoinCaseActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
	}

}
