/*
 * Checks the recovery form when a view is clicked and either shows one message or sends a reset
 * request. The four inputs are read in order as first to fourth. The code, the new password and
 * the confirmation are checked, and when all checks pass, reset_pwd is called with all four values
 * and activity.codeCallBack.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.PwdGetActivity;

public final class PwdGetSubmitClickListener implements View.OnClickListener
{
    final PwdGetActivity activity;

	public PwdGetSubmitClickListener(PwdGetActivity pwdgetactivity)
	{
		activity = pwdgetactivity;
	}

	@Override
	public final void onClick(View view)
	{
		String s = activity.getFirstInput(activity).getText().toString();
		String s1 = activity.getSecondInput(activity).getText().toString();
		String s2 = activity.getThirdInput(activity).getText().toString();
		String s3 = activity.getFourthInput(activity).getText().toString();
		// Checks stop at the first failure, so each click shows at most one message. The first
		// input is passed on without a check here.
		if(s1.length() == 0)
		{
			activity.showMessage("\u9A8C\u8BC1\u7801\u4E0D\u80FD\u4E3A\u7A7A");
		} else
		if(s2.length() == 0)
		{
			activity.showMessage("\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A");
		} else
		if(s2.length() < 8 || s2.length() > 16)
		{
			// Length bounds are inclusive: 8 to 16 characters pass, so 7 or 17 characters get this
			// message.
			activity.showMessage("\u5BC6\u7801\u957F\u5EA6\u4E3A8-16\u4F4D");
		} else
		if(s3.length() == 0)
		{
			activity.showMessage("\u786E\u8BA4\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A");
		} else
		if(!s3.equals(s2))
		{
			// The confirmation must equal the password exactly as typed, including case.
			activity.showMessage("\u4E24\u6B21\u5BC6\u7801\u8F93\u5165\u4E0D\u4E00\u6837\uFF01\u8BF7\u91CD\u65B0\u8F93\u5165");
		} else
		{
			// The soft keyboard is hidden before the request is made, and only when every check
			// has passed.
			activity.hideSoftInput(activity.getSecondInput(activity));
			(new Api(activity.codeCallBack, activity.mApp)).reset_pwd(s, s1, s2, s3);
		}
	}
}
