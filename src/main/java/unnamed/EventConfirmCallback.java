/*
 * Handles the server's reply to an agree request. On success it shows the reply message, sends the
 * applier a chat notice describing the event, broadcasts the event action and finishes the screen.
 * It then adds the applier to the event's chat group. It reads requireApplier throughout, so the
 * application details must already be loaded; on failure it only shows the failure message.
 */
package unnamed;

import android.content.Intent;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

public final class EventConfirmCallback extends CallBack {
    final EventApplyViewActivity activity;

    public EventConfirmCallback(EventApplyViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();
        ResetpwdResponse response;
        try {
            response = gson.fromJson(json, ResetpwdResponse.class);
            this.activity.showMessage(response.message);
            String title = this.activity.requireApplier.event_info.title;
            // The distance runs from the event's lat and lng to the position saved in prefs under
            // "mlat" and "mlng", each parsed with str2double, with "-1.0" used when a preference
            // is unset. The number is turned into a string and the kilometre suffix appended, so a
            // result of 2.5 becomes "2.5" followed by that suffix.
            StringBuilder distance = new StringBuilder(String.valueOf(EventApplyViewActivity.getDistance(MsStringUtils.str2double(this.activity.requireApplier.event_info.lat), MsStringUtils.str2double(this.activity.requireApplier.event_info.lng), MsStringUtils.str2double(this.activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(this.activity.prefs.getString("mlng", "-1.0"))))).append("千米");
            this.activity.sendText("亲，已确认活动<font color=\"#FF0000\">(" + title + ")</font>报名！您可以通过：<font color=\"#FF0000\">我>我参与的事件>进行中的事件</font>  对事件状态进行查看和操作。<font color=\"#FF0000\">[点击查看]</font>", String.valueOf(this.activity.sourceIndex), title, Validate.timeToString3(String.valueOf(this.activity.requireApplier.createtime)), distance.toString(), String.valueOf(this.activity.sourceType), "3", "", this.activity.requireApplier.my_info.avatar, String.valueOf(this.activity.requireApplier.my_info.type), String.valueOf(this.activity.requireApplier.my_info.sex), new StringBuilder(String.valueOf(this.activity.requireApplier.apply_count)).append("人").toString(), String.valueOf(this.activity.requireApplier.event_info.lat), String.valueOf(this.activity.requireApplier.event_info.lng));
            Intent intent = new Intent();
            // The broadcast goes out before the screen finishes, so receivers of this action hear
            // of the confirmation even though this activity then closes.
            intent.setAction("android.juyuan.action.event");
            this.activity.sendBroadcast(intent);
            this.activity.mActivity.finish();
            int userId;
            String groupId;
            // The applier id and group id come from the loaded details in "my" mode; otherwise
            // they come from the applier object and the launch intent's "group_id" extra.
            if (this.activity.dataIntent.getIntExtra("my", -1) == 1) {
                userId = this.activity.requireApplier.info.id;
                groupId = this.activity.requireApplier.event_info.group_id;
            } else {
                userId = EventApplyViewActivity.getApplier(this.activity).id;
                groupId = this.activity.launchIntent.getStringExtra("group_id");
            }
            // add the confirmed applier to the event's chat group
            EMGroupManager.getInstance().addUsersToGroup(groupId, new String[]{String.valueOf(userId)});
        } catch (JsonSyntaxException e) {
            // A failed group join is logged and shown to the user; the confirmation and the chat
            // notice have already gone out.
            e.printStackTrace();
        } catch (EaseMobException e) {
            e.printStackTrace();
            this.activity.showMessage("报名者加入群聊失败");
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
    }
}
