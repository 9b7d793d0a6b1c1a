/*
 * Opens the avatar image dialog of a UserInfoSubmit on click, passing it the submit's context and
 * its resetCallBack.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.UserInfoSubmit;

/**
 * 头像操作Dialog
 */
public final class AvatarDialogClickListener implements View.OnClickListener {
	final UserInfoSubmit submit;

	public AvatarDialogClickListener(UserInfoSubmit uiSubmit) {
		this.submit = uiSubmit;
	}

	@Override
	public final void onClick(View v) {
		submit.BuildImageDialog(submit.mContext, submit.resetCallBack);
	}
}
