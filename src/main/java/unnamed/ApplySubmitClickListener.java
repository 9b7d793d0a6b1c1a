/*
 * Positive-button handler for the "活动报名" confirmation dialog in StatusButtonClickListener. It
 * copies the loaded event, the organiser's user info and chat-style display details into an
 * Intent. It then opens EventApplySubmitActivity from the event screen. The extras match those
 * ApplyOrChatClickListener sends to ChatActivity, plus "event", "user" and "group_id".
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.EventApplySubmitActivity;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

final class ApplySubmitClickListener implements DialogInterface.OnClickListener {
	final StatusButtonClickListener owner;
    ApplySubmitClickListener(StatusButtonClickListener owner) {
        super();
        this.owner = owner;
    }
    @Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		// Reads the event and the user that EventLoadCallBack stores on the activity through its
		// static setters.
		intent.putExtra("event", EventViewActivity.getEventResponse(owner.act));
		intent.putExtra("user", EventViewActivity.getUserInfo(owner.act));
		intent.putExtra("group_id", EventViewActivity.getEventResponse(owner.act).group_id);
		intent.putExtra("userId", EventViewActivity.getUserInfo(owner.act).id + "");
		intent.putExtra("name", EventViewActivity.getUserInfo(owner.act).nice_name);
		// This is the same type value 3 that ApplyOrChatClickListener sends to ChatActivity.
		intent.putExtra("type", 3);
		intent.putExtra("title", EventViewActivity.getEventResponse(owner.act).title);
		intent.putExtra("id", EventViewActivity.getEventResponse(owner.act).id);
		intent.putExtra("time", Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(owner.act).createtime)));
		// Uses the same distance rule as the chat launch: event coordinates against prefs "mlat"
		// and "mlng", each defaulting to -1.0, with "千米" appended.
		intent.putExtra("distance", (EventViewActivity.getDistance(MsStringUtils.str2double(EventViewActivity.getEventResponse(owner.act).lat), MsStringUtils.str2double(EventViewActivity.getEventResponse(owner.act).lng),MsStringUtils.str2double(owner.act.prefs.getString("mlat", "-1.0")),MsStringUtils.str2double(owner.act.prefs.getString("mlng", "-1.0")))) + "千米");
		intent.putExtra("imageIcon", EventViewActivity.getEventResponse(owner.act).user.avatar);
		intent.putExtra("imageVIP", EventViewActivity.getEventResponse(owner.act).user.type+"");
		intent.putExtra("iamgeSex", EventViewActivity.getEventResponse(owner.act).user.sex + "");
		// apply_count is shown with "人" appended, so 5 becomes "5人".
		intent.putExtra("textNum", EventViewActivity.getEventResponse(owner.act).apply_count + "人");
		intent.putExtra("caseLat", EventViewActivity.getEventResponse(owner.act).lat+"");
		intent.putExtra("caseLng", EventViewActivity.getEventResponse(owner.act).lng+"");
		intent.setClass(owner.act.mActivity, EventApplySubmitActivity.class);
		owner.act.startActivity(intent);
	}
}
