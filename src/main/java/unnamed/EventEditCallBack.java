/*
 * Handles the server reply after an event edit. It parses the reply, shows its message and turns
 * the share button back into a visible edit action. It then reloads the event through viewCallBack
 * and broadcasts an event-change action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class EventEditCallBack extends CallBack {
    final EventViewActivity activity;
    public EventEditCallBack(EventViewActivity activity) { super(); this.activity = activity; }
    
    @Override
    public void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            // Only the message field is used. A malformed body throws JsonSyntaxException, and
            // then none of the button, reload or broadcast steps run.
            ResetpwdResponse result = gson.fromJson(data, ResetpwdResponse.class);
            activity.showMessage(result.message);
            EventViewActivity.getShareButton(activity).setText("修改活动");
            EventViewActivity.getShareButton(activity).setVisibility(View.VISIBLE);
            // A new Api is bound to viewCallBack, so the refreshed event data is handled there
            // rather than here.
            Api api = new Api(activity.viewCallBack, activity.mApp);
            api.view_case_event(activity.eventId, activity.token);
            Intent mIntent = new Intent();
            // The broadcast carries only this action and no extras.
            mIntent.setAction("android.juyuan.action.event");
            // 发送广播
            activity.sendBroadcast(mIntent);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onFailure(String data) {
        // The base failure handling runs first, and then the raw failure string is shown to the
        // user.
        super.onFailure(data);
        activity.showMessage(data);
    }
}
