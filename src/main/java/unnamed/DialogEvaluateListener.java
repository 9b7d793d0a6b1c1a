/*
 * Builds an intent for the event evaluation screen from the activity's loaded event and user info,
 * then starts it when the dialog option is chosen. Along with the identifiers it packs a display
 * summary of the event under fixed keys: title, formatted creation time, distance, poster avatar,
 * type and sex, applicant count and coordinates.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.ViewEventEvaluateActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

final class DialogEvaluateListener implements DialogInterface.OnClickListener {
    final StatusButtonClickListener owner;
    DialogEvaluateListener(StatusButtonClickListener owner) { this.owner = owner; }
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // The whole user object is sent, and its id and nice_name are also sent separately; the id
        // becomes a String by concatenation with "".
        intent.putExtra("user", EventViewActivity.getUserInfo(owner.activity));
        intent.putExtra("event", EventViewActivity.getEventResponse(owner.activity).id);
        intent.putExtra("is_owner", EventViewActivity.getEventResponse(owner.activity).is_owner);
        intent.putExtra("userId", EventViewActivity.getUserInfo(owner.activity).id+"");
        intent.putExtra("name", EventViewActivity.getUserInfo(owner.activity).nice_name);
        // The type extra is fixed at 3, the same value the submit-apply and user-profile intents
        // send.
        intent.putExtra("type", 3);
        intent.putExtra("title", EventViewActivity.getEventResponse(owner.activity).title);
        intent.putExtra("id", EventViewActivity.getEventResponse(owner.activity).id);
        intent.putExtra("time", Validate.timeToString3(EventViewActivity.getEventResponse(owner.activity).createtime+""));
        // Distance runs from the event's lat/lng strings to the device position stored in prefs as
        // mlat/mlng, all parsed with str2double. If nothing was stored, both default to "-1.0", so
        // the distance is measured to (-1.0, -1.0). The number is then suffixed with 千米
        // (kilometres).
        intent.putExtra("distance", EventViewActivity.getDistance(MsStringUtils.str2double(EventViewActivity.getEventResponse(owner.activity).lat), MsStringUtils.str2double(EventViewActivity.getEventResponse(owner.activity).lng),MsStringUtils.str2double(owner.activity.prefs.getString("mlat", "-1.0")),MsStringUtils.str2double(owner.activity.prefs.getString("mlng", "-1.0")))+"千米");
        intent.putExtra("imageIcon", EventViewActivity.getEventResponse(owner.activity).user.avatar);
        intent.putExtra("imageVIP", EventViewActivity.getEventResponse(owner.activity).user.type+"");
        intent.putExtra("iamgeSex", EventViewActivity.getEventResponse(owner.activity).user.sex+"");
        // The applicant count gets the suffix 人, so 5 becomes "5人".
        intent.putExtra("textNum", EventViewActivity.getEventResponse(owner.activity).apply_count+"人");
        intent.putExtra("caseLat", EventViewActivity.getEventResponse(owner.activity).lat+"");
        intent.putExtra("caseLng", EventViewActivity.getEventResponse(owner.activity).lng+"");
        intent.setClass(owner.activity.mActivity, ViewEventEvaluateActivity.class);
        // The intent's class context is mActivity, but the screen is started from the outer
        // activity itself.
        owner.activity.startActivity(intent);
    }
}
