/*
 * Handles the result of a follow request on the business view screen. A response that parses is
 * stored and its message is shown. The chat button is then swapped for the report button, fresh
 * user info is requested, and the action that BusinessListReceiver listens for is broadcast.
 * Failures show the failure text.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class BusinessViewFollowCallBack extends CallBack {
    final BusinessViewActivity activity;

    public BusinessViewFollowCallBack(BusinessViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            // Every step below runs only when the response parses. Malformed JSON only shows a
            // failure message.
            BusinessViewActivity.setResetResponse(activity, gson.fromJson(response, ResetpwdResponse.class));
            activity.showMessage(BusinessViewActivity.getResetResponse(activity).message);

            // 关注
            BusinessViewActivity.getChatButton(activity).setClickable(false);
            BusinessViewActivity.getChatButton(activity).setText("已关注");
            BusinessViewActivity.getChatButton(activity).setVisibility(View.GONE);
            BusinessViewActivity.getReportButton(activity).setVisibility(View.VISIBLE);

            // get_userInfo reports to the activity's deleteCallBack, not to this callback.
            new Api(activity.deleteCallBack, activity.mApp).get_userInfo();
            // This broadcast makes BusinessListReceiver rebuild the business list with an empty
            // keyword.
            activity.sendBroadcast("com.selmerix.push.fbusinesslist");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            activity.showMessage("数据解析失败");
        }
    }

    @Override
    public void onFailure(String message) {
        // The base handler runs before the message is shown.
        super.onFailure(message);
        activity.showMessage(message);
    }
}
