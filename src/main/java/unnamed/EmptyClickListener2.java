/*
 * Click listener bound to a UserInfoSubmit whose click handler does nothing at all.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.UserInfoSubmit;

public final class EmptyClickListener2 implements View.OnClickListener {
	final UserInfoSubmit submit;

	public EmptyClickListener2(UserInfoSubmit uiSubmit) {
		this.submit = uiSubmit;
	}

	@Override
	public final void onClick(View v) {
		// 空
	}
}
