/*
 * Handles a reply to an event action that needs only a refresh. It shows the server message,
 * reloads the event through viewCallBack and broadcasts android.juyuan.action.event.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class EventRefreshCallBack extends CallBack {
    final EventViewActivity activity;
    public EventRefreshCallBack(EventViewActivity activity) { super(); this.activity = activity; }
    
    @Override
    public void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            // If the body is not valid JSON, the exception is caught and the reload and broadcast
            // are skipped.
            ResetpwdResponse result = gson.fromJson(data, ResetpwdResponse.class);
            activity.showMessage(result.message);
            Api api = new Api(activity.viewCallBack, activity.mApp);
            api.view_case_event(activity.eventId, activity.token);
            Intent mIntent = new Intent();
            mIntent.setAction("android.juyuan.action.event");
            // This is the same action string the edit callback broadcasts.
            activity.sendBroadcast(mIntent);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onFailure(String data) {
        // The base handler runs first, and then the raw failure string is displayed.
        super.onFailure(data);
        activity.showMessage(data);
    }
}
