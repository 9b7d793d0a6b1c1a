/*
 * Handles the server reply to an event edit. On success it opens EventViewActivity for the edited
 * event, closes the submit screen and broadcasts the event action. On failure it shows the server
 * message. Both paths make the submit button clickable again.
 */
package unnamed;

import android.content.Intent;

import com.selmerix.huying.event.EventReleaseSubmitActivity;
import com.selmerix.huying.event.EventViewActivity;
import com.mslibs.api.CallBack;

public final class EventEditSuccessCallBack extends CallBack {
	final EventReleaseSubmitActivity activity;
	public EventEditSuccessCallBack(EventReleaseSubmitActivity eventReleaseSubmitActivity) {
		 this.activity = eventReleaseSubmitActivity;
	}
	@Override
	public void onSuccess(String t) {
		EventReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		Intent intent = new Intent();
		// The id is read from the activity's event info, so that info must be set before this
		// reply arrives.
		intent.putExtra("id", EventReleaseSubmitActivity.getEventInfo(activity).id);
		intent.setClass(activity.mActivity, EventViewActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
		Intent broadIntent = new Intent().setAction("android.juyuan.action.event");
		activity.sendBroadcast(broadIntent);
	}
	@Override
	public void onFailure(String msg) {
		EventReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		super.onFailure(msg);
		activity.showMessage(msg);
	}
}
