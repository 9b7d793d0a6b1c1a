/*
 * When the avatar upload succeeds, passes the returned json to Api.updateAvatar with arguments 1
 * and an empty string. The result is reported through the activity's logoutCallBack.
 */
package unnamed;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.tab.TabMyActivity;
import com.mslibs.api.CallBack;

public final class TabMyAvatarUploadCallback extends CallBack {
    final TabMyActivity activity;

    public TabMyAvatarUploadCallback(TabMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String json) {
        new Api(this.activity.logoutCallBack, this.activity.mApp).updateAvatar(json, 1, "");
    }
}
