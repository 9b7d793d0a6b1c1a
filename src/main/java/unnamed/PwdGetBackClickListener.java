/*
 * Closes the password-recovery screen when a view is clicked by calling finish on the held
 * activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.PwdGetActivity;

public final class PwdGetBackClickListener implements View.OnClickListener
{
    final PwdGetActivity activity;

	public PwdGetBackClickListener(PwdGetActivity pwdgetactivity)
	{
		activity = pwdgetactivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}
}
