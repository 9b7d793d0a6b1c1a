/*
 * Ends the avatar save request for UserInfoSubmit. Either outcome closes the progress first, then
 * shows a fixed success text or the text returned on failure.
 */
package unnamed;

import com.selmerix.huying.user.UserInfoSubmit;
import com.mslibs.api.CallBack;

/**
 * 线程异步回调
 */
public final class AvatarSaveCallBack extends CallBack {
	final UserInfoSubmit submit;

	public AvatarSaveCallBack(UserInfoSubmit uiSubmit) {
		this.submit = uiSubmit;
	}

	@Override
	public final void onSuccess(String result) {
		submit.dismissProgress();
		submit.showMessage("头像保存成功！");
	}

	@Override
	public final void onFailure(String result) {
		super.onFailure(result);
		submit.dismissProgress();
		submit.showMessage(result);
	}
}
