/*
 * Handles the reply to a new event release request. On success it opens
 * EventReleaseResultActivity, closes the submit screen and broadcasts the event action. On failure
 * it shows the server message. Both paths make the submit button clickable again.
 */
package unnamed;

import android.content.Intent;

import com.selmerix.huying.event.EventReleaseResultActivity;
import com.selmerix.huying.event.EventReleaseSubmitActivity;
import com.mslibs.api.CallBack;

public final class EventReleaseSuccessCallBack extends CallBack {
	final EventReleaseSubmitActivity activity;
	public EventReleaseSuccessCallBack(EventReleaseSubmitActivity eventReleaseSubmitActivity) {
		this.activity = eventReleaseSubmitActivity;
	}

	@Override
	public void onSuccess(String t) {
		EventReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, EventReleaseResultActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
		Intent broadIntent = new Intent().setAction("android.juyuan.action.event");
		activity.sendBroadcast(broadIntent);
	}
	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		EventReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		activity.showMessage(msg);
	}
}
