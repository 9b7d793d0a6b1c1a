/*
 * Handles a successful reply to leaving an event. It shows the server message and sends a chat
 * text announcing the exit with an event summary. It then reloads the event, leaves the event's
 * chat group and closes the screen. All of this runs in one try block: a parse error stops every
 * step, and a group-exit exception leaves the text sent and the reload issued but skips finish.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

public final class EventExitGroupCallBack extends CallBack {
    final EventViewActivity activity;
    public EventExitGroupCallBack(EventViewActivity activity) { super(); this.activity = activity; }
    
    @Override
    public void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            ResetpwdResponse result = gson.fromJson(data, ResetpwdResponse.class);
            activity.showMessage(result.message);
            // The distance is computed from the event coordinates and the stored mlat/mlng. With
            // no stored position, both are read as "-1.0", and the result carries the 千米 suffix.
            String distance = EventViewActivity.getDistance(MsStringUtils.str2double(EventViewActivity.getEventResponse(activity).lat), MsStringUtils.str2double(EventViewActivity.getEventResponse(activity).lng),MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")),MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0")))+"千米";
            // The text is HTML-style: the event title and the navigation hint are wrapped in red
            // font tags.
            String exitGroupStr = "亲，经过我思索，暂时不想参与这项活动<font color=\"#FF0000\">("+EventViewActivity.getEventResponse(activity).title+")</font>！您可以通过："+"<font color=\"#FF0000\">我>我发布的事件>已结束的事件</font>  对事件状态进行查看和操作。"+"<font color=\"#FF0000\">[点击查看]</font>";
            // sendText takes positional strings. Here the type is "3" and an empty string fills
            // the slot after it. Numbers become strings by concatenation, so the argument order
            // must match sendText exactly.
            activity.sendText(exitGroupStr, EventViewActivity.getUserInfo(activity).id+"", EventViewActivity.getEventResponse(activity).title, Validate.timeToString3(EventViewActivity.getEventResponse(activity).createtime+""), distance, EventViewActivity.getEventResponse(activity).id+"", "3", "", EventViewActivity.getEventResponse(activity).user.avatar, EventViewActivity.getEventResponse(activity).user.type+"", EventViewActivity.getEventResponse(activity).user.sex+"", EventViewActivity.getEventResponse(activity).apply_count+"人", EventViewActivity.getEventResponse(activity).lat+"", EventViewActivity.getEventResponse(activity).lng+"");
            Api api = new Api(activity.viewCallBack, activity.mApp);
            api.view_case_event(activity.eventId, activity.token);
            // exitFromGroup can throw EaseMobException, which is caught below. It runs before
            // finish, while the event response is still readable.
            EMGroupManager.getInstance().exitFromGroup(EventViewActivity.getEventResponse(activity).group_id);
            activity.mActivity.finish();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (EaseMobException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onFailure(String data) {
        super.onFailure(data);
        // The base failure handler runs, and then the failure text is shown.
        activity.showMessage(data);
    }
}
