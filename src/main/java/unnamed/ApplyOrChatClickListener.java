/*
 * Handles taps on the event screen's share button and picks the action from the button's current
 * label, which EventLoadCallBack sets after loading the event. For a logged-in user, the label
 * "修改活动" opens EventReleaseActivity to edit the loaded event. The label "发起聊天" opens ChatActivity
 * with the event and organiser details. Any other label does nothing. A user who is not logged in
 * is sent to sign in instead, whatever the label says.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

public final class ApplyOrChatClickListener implements View.OnClickListener {
	final EventViewActivity act;
	public ApplyOrChatClickListener(EventViewActivity act) {
	    this.act = act;
    }
	@Override
	public final void onClick(View view) {
		// The label decides the action, not the event state, so these strings must match exactly
		// the ones EventLoadCallBack writes.
		String btnText = EventViewActivity.getShareButton(act).getText().toString();
		if (act.mApp.isLogged()) {
			if (btnText.equals("修改活动")) {
				Intent intent = new Intent();
				// The whole event is sent as one extra, and four of its fields are also sent under
				// their own keys.
				intent.putExtra("event", EventViewActivity.getEventResponse(act));
				intent.putExtra("isPush", EventViewActivity.getEventResponse(act).isPush);
				intent.putExtra("isShow", EventViewActivity.getEventResponse(act).isShow);
				intent.putExtra("sort", EventViewActivity.getEventResponse(act).sort);
				intent.putExtra("category_id", EventViewActivity.getEventResponse(act).category_id);
				intent.setClass(act.mActivity, EventReleaseActivity.class);
				act.startActivity(intent);
			} else {
				if (btnText.equals("发起聊天")) {
					Intent i = new Intent();
					i.putExtra("userId", EventViewActivity.getUserInfo(act).id + "");
					i.putExtra("name", EventViewActivity.getUserInfo(act).nice_name);
					i.putExtra("id", EventViewActivity.getEventResponse(act).id);
					i.putExtra("type", 3);
					i.putExtra("title", EventViewActivity.getEventResponse(act).title);
					i.putExtra("time", Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).createtime)));
					// Measures from the event's coordinates to the location stored in prefs under
					// "mlat" and "mlng". When nothing is stored, both fall back to -1.0. The
					// result is suffixed with "千米", so a result of 3.2 becomes "3.2千米".
					i.putExtra("distance", (EventViewActivity.getDistance(MsStringUtils.str2double(EventViewActivity.getEventResponse(act).lat), MsStringUtils.str2double(EventViewActivity.getEventResponse(act).lng), MsStringUtils.str2double(act.prefs.getString("mlat", "-1.0")),MsStringUtils.str2double(act.prefs.getString("mlng", "-1.0")))) + "千米");
					i.putExtra("imageIcon", EventViewActivity.getEventResponse(act).user.avatar);
					i.putExtra("imageVIP", EventViewActivity.getEventResponse(act).user.type+"");
					// Extras are matched by exact key, including the spelling "iamgeSex", so the
					// receiving screen must read the same keys.
					i.putExtra("iamgeSex", EventViewActivity.getEventResponse(act).user.sex + "");
					i.putExtra("textNum", EventViewActivity.getEventResponse(act).apply_count + "人");
					i.putExtra("caseLat", EventViewActivity.getEventResponse(act).lat + "");
					i.putExtra("caseLng", EventViewActivity.getEventResponse(act).lng + "");
					i.setClass(act.mActivity, ChatActivity.class);
					act.mActivity.startActivity(i);
				}
			}
		}
		else {
			// Sign-in is required for both labels, so neither target screen opens without a
			// logged-in session.
			act.signin();
		}
	}
}
