/*
 * Handles the avatar upload reply for the profile tab. On success it reports the save and requests
 * the user info again through the tab's userInfoCallBack. On failure it shows the error message.
 */
package unnamed;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.tab.TabMyActivity;
import com.mslibs.api.CallBack;

/**
 * 用户头像更新回调
 */
public final class AvatarSaveCallback extends CallBack
{
    final TabMyActivity owner;

    public AvatarSaveCallback(TabMyActivity avatarModifyActivity)
    {
	owner = avatarModifyActivity;
    }

    @Override
    public final void onSuccess(String result) {
	owner.dismissProgress();
	owner.showMessage("头像保存成功！");
	// 重新加载用户信息
	new Api(owner.userInfoCallBack, owner.mApp).get_userInfo();
    }
    
    @Override
    public final void onFailure(String msg) {
	super.onFailure(msg);
	owner.dismissProgress();
	owner.showMessage(msg);
    }
}
