/*
 * Opens the Description screen from signup with an explicit intent started on mActivity; signup is
 * not finished, so it stays underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.Description;
import com.selmerix.huying.user.SignupActivity;

/**
 * 免责声明
 * 
 */
public final class DescriptionClickListener implements View.OnClickListener {
	final SignupActivity activity;
	public DescriptionClickListener(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		Intent it = new Intent();// 用于切换到免责声明页面
		it.setClass(activity.mActivity, Description.class);
		activity.mActivity.startActivity(it);
	}
}
