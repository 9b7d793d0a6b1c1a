/*
 * Checks the three password fields of the change-password screen when a view is clicked. It either
 * shows one validation message or sends the change request. The old, new and confirmation values
 * are passed to update_pwd, with activity.callBack receiving the reply.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.PwdChangeActivity;

public final class PwdChangeSubmitClickListener implements View.OnClickListener
{
    final PwdChangeActivity activity;

	public PwdChangeSubmitClickListener(PwdChangeActivity pwdchangeactivity)
	{
		activity = pwdchangeactivity;
	}

	@Override
	public final void onClick(View view)
	{
		String s = activity.getOldPasswordInput(activity).getText().toString();
		String s1 = activity.getNewPasswordInput(activity).getText().toString();
		String s2 = activity.getConfirmPasswordInput(activity).getText().toString();
		// Checks run in a fixed order and stop at the first failure, so only one message is shown
		// per click. The request is sent only when every check passes.
		if(s.length() == 0)
		{
			activity.showMessage("\u65E7\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A");
		} else
		if(s1.length() == 0)
		{
			activity.showMessage("\u65B0\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A");
		} else
		if(s1.length() < 8 || s1.length() > 16)
		{
			// Length bounds are inclusive: 7 or 17 characters get this message, while 8 to 16
			// pass.
			activity.showMessage("\u5BC6\u7801\u957F\u5EA6\u4E3A8-16\u4F4D");
		} else
		if(s2.length() == 0)
		{
			activity.showMessage("\u786E\u8BA4\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A");
		} else
		if(!s2.equals(s1))
		{
			// The confirmation must equal the new password exactly; equals is case-sensitive, so
			// "Abcdefgh" and "abcdefgh" differ.
			activity.showMessage("\u4E24\u6B21\u5BC6\u7801\u8F93\u5165\u4E0D\u4E00\u6837\uFF01\u8BF7\u91CD\u65B0\u8F93\u5165");
		} else
		if(s1.equals(s))
		{
			// This check comes last, so a new password equal to the old one is caught only after
			// length and confirmation both pass.
			activity.showMessage("\u65B0\u5BC6\u7801\u4E0E\u65E7\u5BC6\u7801\u4E00\u81F4\uFF01\u8BF7\u91CD\u65B0\u8F93\u5165");
		} else
		{
			(new Api(activity.callBack, activity.mApp)).update_pwd(s, s1, s2);
		}
	}
}
