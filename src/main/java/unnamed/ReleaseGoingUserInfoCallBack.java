/*
 * Network callback that turns the user-info JSON reply into a UserInfo, stores it on the
 * ongoing-release activity, and writes its four counters into that screen's count labels. Failures
 * go to the base CallBack handling.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.ReleaseGoingActivity;
import com.mslibs.api.CallBack;

import java.io.PrintStream;

public final class ReleaseGoingUserInfoCallBack extends CallBack {
    final ReleaseGoingActivity activity;

    public ReleaseGoingUserInfoCallBack(ReleaseGoingActivity activity2) {
        this.activity = activity2;
    }

    public final void onSuccess(String t) {
        Gson gson = new Gson();
        PrintStream out = System.out;
        try {
            ReleaseGoingActivity.setUserInfo(this.activity, gson.fromJson(t, UserInfo.class));
            // Each count is read back from the stored object and wrapped in parentheses, so a
            // handle value of 3 shows as (3).
            ReleaseGoingActivity.getDoingCount(this.activity).setText("(" + ReleaseGoingActivity.getUserInfo(this.activity).handle + ")");
            ReleaseGoingActivity.getFinishCount(this.activity).setText("(" + ReleaseGoingActivity.getUserInfo(this.activity).done + ")");
            ReleaseGoingActivity.getAcceptCount(this.activity).setText("(" + ReleaseGoingActivity.getUserInfo(this.activity).accept + ")");
            ReleaseGoingActivity.getCommentCount(this.activity).setText("(" + ReleaseGoingActivity.getUserInfo(this.activity).comment + ")");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
    }
}
