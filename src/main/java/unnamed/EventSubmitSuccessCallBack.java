/*
 * Handles the reply to an event release sent from the submit screen. On success it opens
 * ReleaseSubActivity, closes the submit screen and sends two broadcasts: the event action, then
 * the r_require action. On failure it shows the server message. Both paths make the submit button
 * clickable again.
 */
package unnamed;

import android.content.Intent;

import com.selmerix.huying.event.EventReleaseSubmitActivity;
import com.selmerix.huying.user.ReleaseSubActivity;
import com.mslibs.api.CallBack;

public final class EventSubmitSuccessCallBack extends CallBack {
	final EventReleaseSubmitActivity activity;
	public EventSubmitSuccessCallBack(EventReleaseSubmitActivity eventReleaseSubmitActivity) {
		this.activity = eventReleaseSubmitActivity;
	}

	@Override
	public void onSuccess(String t) {
		EventReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, ReleaseSubActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
		Intent broadIntent = new Intent().setAction("android.juyuan.action.event");
		activity.sendBroadcast(broadIntent);
		broadIntent = new Intent().setAction("android.juyuan.action.r_require");
		activity.sendBroadcast(broadIntent);
	}
	@Override
	public void onFailure(String msg) {
		EventReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		super.onFailure(msg);
		activity.showMessage(msg);
	}
}
