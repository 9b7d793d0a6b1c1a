/*
 * Finishes the UserViewActivity it was built with when its view is clicked, closing the profile
 * screen.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.UserViewActivity;

/**
 * 关闭页面
 */
public final class CloseClickListener2 implements View.OnClickListener {

	final UserViewActivity activity;

	public CloseClickListener2(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
