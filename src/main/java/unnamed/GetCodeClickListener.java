/*
 * Click handler on the password-retrieval screen that reads the first input and, when it holds
 * text, asks the Api to send a code to it, with the reply going to the activity's resetCallBack.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.PwdGetActivity;

public final class GetCodeClickListener implements View.OnClickListener {
	final PwdGetActivity activity;

	public GetCodeClickListener(PwdGetActivity activity2) {
		activity = activity2;
	}

	public final void onClick(View v) {
		String mobile = PwdGetActivity.getFirstInput(activity).getText().toString();
		// Only a zero-length value is rejected, so text made only of spaces still reaches the Api.
		if (mobile.length() == 0) {
			activity.showMessage("邮箱或手机不能为空");
			return;
		}
		
		activity.hideSoftInput(PwdGetActivity.getFirstInput(activity));
		Api api = new Api(activity.resetCallBack, activity.mApp);
		api.get_code(mobile);
	}
}
