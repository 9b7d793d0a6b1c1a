/*
 * Click handler on the release result screen that starts MainActivity with a plain intent, with no
 * flags or extras, then finishes the result screen so Back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.MainActivity;
import com.selmerix.huying.event.EventReleaseResultActivity;

public final class ResultHomeClickListener implements View.OnClickListener {
	final EventReleaseResultActivity activity;
	public ResultHomeClickListener(EventReleaseResultActivity eventReleaseResultActivity) {
		this.activity = eventReleaseResultActivity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, MainActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
	}

}
