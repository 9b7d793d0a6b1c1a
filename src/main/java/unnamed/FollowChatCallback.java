/*
 * Handles a user-info reply by sending a notice message to the user whose id is stored on
 * BusinessViewActivity. The message says the named user has followed them and can now start a
 * chat. Parse errors are printed, and failures go to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.type.UserInfo;
import com.mslibs.api.CallBack;

public final class FollowChatCallback extends CallBack {
    final BusinessViewActivity activity;

    public FollowChatCallback(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onSuccess(String s) {
        Gson gson = new Gson();
        try {
        	UserInfo userInfo = gson.fromJson(s, UserInfo.class);
        	String nice_name = userInfo.nice_name;
    		// The name is wrapped in a red font tag. For example, nice_name "abc" gives "<font
    		// color=\"#FF0000\">abc</font>关注了您，您可以和abc发起聊天了。". The int recipient id is converted
    		// to a string.
    		activity.sendTexteasy("<font color=\"#FF0000\">" + nice_name + "</font>关注了您，您可以和" + nice_name + "发起聊天了。", (new StringBuilder()).append(BusinessViewActivity.getUserId(activity)).toString());
        } catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
    }

    public final void onFailure(String s) {
        super.onFailure(s);
    }
}
