/*
 * Opens a profile for the user tied to the shown event, or starts sign-in when nobody is logged
 * in. The user's type picks the screen: type 1 opens the business view and any other value opens
 * the user view. Both branches send the same extras and differ only in target class.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.user.UserViewActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

public final class EventUserClickListener implements View.OnClickListener {
    final EventViewActivity activity;
    public EventUserClickListener(EventViewActivity activity) { this.activity = activity; }
    public final void onClick(View v) {
        // Login is checked first, so an anonymous click never reads user info and goes straight to
        // signin.
        if (activity.mApp.isLogged()) {
            // Only type 1 is matched; every other value, including 0 or negatives, takes the else
            // branch.
            if (EventViewActivity.getUserInfo(activity).type == 1) {
                Intent intent = new Intent();
                // u_id is the id from getUserInfo, not the poster inside
                // getEventResponse(activity).user.
                intent.putExtra("u_id", EventViewActivity.getUserInfo(activity).id);
                intent.putExtra("type", 3);
                intent.putExtra("title", EventViewActivity.getEventResponse(activity).title);
                intent.putExtra("id", EventViewActivity.getEventResponse(activity).id);
                intent.putExtra("time", Validate.timeToString3(EventViewActivity.getEventResponse(activity).createtime+""));
                // The distance is measured from the event to the stored mlat/mlng. If that
                // position was never saved, both default to "-1.0"; the figure ends in 千米.
                intent.putExtra("distance", EventViewActivity.getDistance(MsStringUtils.str2double(EventViewActivity.getEventResponse(activity).lat), MsStringUtils.str2double(EventViewActivity.getEventResponse(activity).lng),MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")),MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0")))+"千米");
                intent.putExtra("imageIcon", EventViewActivity.getEventResponse(activity).user.avatar);
                intent.putExtra("imageVIP", EventViewActivity.getEventResponse(activity).user.type+"");
                intent.putExtra("iamgeSex", EventViewActivity.getEventResponse(activity).user.sex+"");
                // The applicant count is sent as text, for example 3 becomes "3人".
                intent.putExtra("textNum", EventViewActivity.getEventResponse(activity).apply_count+"人");
                intent.putExtra("caseLat", EventViewActivity.getEventResponse(activity).lat+"");
                intent.putExtra("caseLng", EventViewActivity.getEventResponse(activity).lng+"");
                intent.setClass(activity.mActivity, BusinessViewActivity.class);
                activity.startActivity(intent);
            } else {
                // This branch carries the same payload as the business branch, so an extra added
                // or renamed in one must be matched in the other.
                Intent intent = new Intent();
                intent.putExtra("u_id", EventViewActivity.getUserInfo(activity).id);
                intent.putExtra("id", EventViewActivity.getEventResponse(activity).id);
                intent.putExtra("type", 3);
                intent.putExtra("title", EventViewActivity.getEventResponse(activity).title);
                intent.putExtra("time", Validate.timeToString3(EventViewActivity.getEventResponse(activity).createtime+""));
                intent.putExtra("distance", EventViewActivity.getDistance(MsStringUtils.str2double(EventViewActivity.getEventResponse(activity).lat), MsStringUtils.str2double(EventViewActivity.getEventResponse(activity).lng),MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")),MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0")))+"千米");
                intent.putExtra("imageIcon", EventViewActivity.getEventResponse(activity).user.avatar);
                intent.putExtra("imageVIP", EventViewActivity.getEventResponse(activity).user.type+"");
                intent.putExtra("iamgeSex", EventViewActivity.getEventResponse(activity).user.sex+"");
                intent.putExtra("textNum", EventViewActivity.getEventResponse(activity).apply_count+"人");
                intent.putExtra("caseLat", EventViewActivity.getEventResponse(activity).lat+"");
                intent.putExtra("caseLng", EventViewActivity.getEventResponse(activity).lng+"");
                // Only the target class differs from the type 1 branch.
                intent.setClass(activity.mActivity, UserViewActivity.class);
                activity.startActivity(intent);
            }
        }
        else activity.signin();
    }
}
