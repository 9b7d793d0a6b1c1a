/*
 * Opens the list of applications for the shown event when its view is clicked. It sends the
 * activity's eventId, the loaded event and user objects, the chat group id and the usual event
 * summary extras, then starts the list screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventApplyListActivity;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

public final class EventApplyListClickListener implements View.OnClickListener {
    final EventViewActivity activity;
    public EventApplyListClickListener(EventViewActivity activity) { this.activity = activity; }
    public final void onClick(View v) {
        Intent intent = new Intent();
        // The id comes from activity.eventId instead of the response's id field, taken from the
        // activity's own state.
        intent.putExtra("id", activity.eventId);
        intent.putExtra("event", EventViewActivity.getEventResponse(activity));
        intent.putExtra("user", EventViewActivity.getUserInfo(activity));
        // The chat group id is passed so the list screen has the event's group at hand.
        intent.putExtra("group_id", EventViewActivity.getEventResponse(activity).group_id);
        intent.putExtra("title", EventViewActivity.getEventResponse(activity).title);
        intent.putExtra("time", Validate.timeToString3(EventViewActivity.getEventResponse(activity).createtime+""));
        // The distance is from the event to the stored mlat/mlng position. Both coordinates
        // default to "-1.0" when unset, and the result is sent as text ending in 千米.
        intent.putExtra("distance", EventViewActivity.getDistance(MsStringUtils.str2double(EventViewActivity.getEventResponse(activity).lat), MsStringUtils.str2double(EventViewActivity.getEventResponse(activity).lng),MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")),MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0")))+"千米");
        intent.putExtra("imageIcon", EventViewActivity.getEventResponse(activity).user.avatar);
        intent.putExtra("imageVIP", EventViewActivity.getEventResponse(activity).user.type+"");
        intent.putExtra("iamgeSex", EventViewActivity.getEventResponse(activity).user.sex+"");
        // Unlike the dialog intents, this one omits the type, name and userId extras.
        intent.putExtra("textNum", EventViewActivity.getEventResponse(activity).apply_count+"人");
        intent.putExtra("caseLat", EventViewActivity.getEventResponse(activity).lat+"");
        intent.putExtra("caseLng", EventViewActivity.getEventResponse(activity).lng+"");
        intent.setClass(activity.mActivity, EventApplyListActivity.class);
        activity.startActivity(intent);
    }
}
