/*
 * Leaves the password-change screen for the settings screen when a view is clicked. It starts
 * SettingActivity and then finishes the current activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.PwdChangeActivity;
import com.selmerix.huying.user.SettingActivity;

public final class PwdChangeCancelClickListener implements View.OnClickListener
{
    final PwdChangeActivity activity;

	public PwdChangeCancelClickListener(PwdChangeActivity pwdchangeactivity)
	{
		activity = pwdchangeactivity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, SettingActivity.class);
		activity.mActivity.startActivity(intent);
		// Finishing after startActivity removes the password screen, so going back does not return
		// to it.
		activity.mActivity.finish();
	}
}
