/*
 * Handles the dialog option that resubmits an application for the event. It collects the loaded
 * event, the user info, the chat group id and a display summary of the event into one intent, then
 * opens the application-submit screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.EventApplySubmitActivity;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

final class DialogSubmitApplyListener implements DialogInterface.OnClickListener {
    final StatusButtonClickListener owner;
    DialogSubmitApplyListener(StatusButtonClickListener owner) { this.owner = owner; }
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // The whole event and user objects are put in as extras, so both types must be storable in
        // an Intent (Serializable or Parcelable).
        intent.putExtra("event", EventViewActivity.getEventResponse(owner.activity));
        intent.putExtra("user", EventViewActivity.getUserInfo(owner.activity));
        intent.putExtra("group_id", EventViewActivity.getEventResponse(owner.activity).group_id);
        // On this path re_sub is always 1; the summary fields after it match the ones sent to the
        // evaluation screen.
        intent.putExtra("re_sub", 1);
        intent.putExtra("userId", EventViewActivity.getUserInfo(owner.activity).id+"");
        intent.putExtra("name", EventViewActivity.getUserInfo(owner.activity).nice_name);
        intent.putExtra("type", 3);
        intent.putExtra("title", EventViewActivity.getEventResponse(owner.activity).title);
        intent.putExtra("id", EventViewActivity.getEventResponse(owner.activity).id);
        intent.putExtra("time", Validate.timeToString3(EventViewActivity.getEventResponse(owner.activity).createtime+""));
        // Same distance rule as the other summaries. For example, if mlat/mlng were never saved,
        // both are read as "-1.0" and the kilometre figure is taken to that point.
        intent.putExtra("distance", EventViewActivity.getDistance(MsStringUtils.str2double(EventViewActivity.getEventResponse(owner.activity).lat), MsStringUtils.str2double(EventViewActivity.getEventResponse(owner.activity).lng),MsStringUtils.str2double(owner.activity.prefs.getString("mlat", "-1.0")),MsStringUtils.str2double(owner.activity.prefs.getString("mlng", "-1.0")))+"千米");
        intent.putExtra("imageIcon", EventViewActivity.getEventResponse(owner.activity).user.avatar);
        intent.putExtra("imageVIP", EventViewActivity.getEventResponse(owner.activity).user.type+"");
        intent.putExtra("iamgeSex", EventViewActivity.getEventResponse(owner.activity).user.sex+"");
        // The count is sent as text with 人 appended, for example "12人".
        intent.putExtra("textNum", EventViewActivity.getEventResponse(owner.activity).apply_count+"人");
        intent.putExtra("caseLat", EventViewActivity.getEventResponse(owner.activity).lat+"");
        intent.putExtra("caseLng", EventViewActivity.getEventResponse(owner.activity).lng+"");
        intent.setClass(owner.activity.mActivity, EventApplySubmitActivity.class);
        // The screen is started from the outer activity; mActivity only serves as the class
        // context.
        owner.activity.startActivity(intent);
    }
}
