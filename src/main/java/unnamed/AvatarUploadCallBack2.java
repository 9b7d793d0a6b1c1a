/*
 * After an avatar upload succeeds, shows the uploaded bitmap in the submit's avatar view and sends
 * an avatar update built from the upload's result string.
 */
package unnamed;

import android.graphics.Bitmap;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.UserInfoSubmit;
import com.mslibs.api.CallBack;

/**
 * 头像上传
 *
 */
public final class AvatarUploadCallBack2 extends CallBack {
	final UserInfoSubmit submit;

	public AvatarUploadCallBack2(UserInfoSubmit uiSubmit) {
		this.submit = uiSubmit;
	}

	@Override
	public final void onSuccess(String result) {
		// getExtra must hold a Bitmap at this point, or the cast throws ClassCastException.
		Bitmap bitmap = (Bitmap) this.getExtra();
		UserInfoSubmit.getAvatarView(submit).setImageBitmap(bitmap);
		new Api(submit.cancelCallBack, submit.mApp).updateAvatar(result, 1, ""); // 更新头像记录
	}
}
