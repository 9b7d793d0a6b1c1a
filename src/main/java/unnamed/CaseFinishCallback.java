/*
 * Handles the reply to finishing a case. It shows the server message, calls the activity's
 * Assignment, finishes the activity, and then broadcasts the action "to.finish.require" so that
 * registered receivers can react. A parse error is only logged, while a failed request shows its
 * text and closes the screen.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ViewCaseEvaluateActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

import java.io.PrintStream;

public final class CaseFinishCallback extends CallBack {
	final ViewCaseEvaluateActivity activity;

	public CaseFinishCallback(ViewCaseEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		// 转换为json对象

		Gson json = new Gson();
		try {

			ResetpwdResponse ret = json.fromJson(t, ResetpwdResponse.class);
			activity.showMessage(ret.message);
			activity.Assignment();
			PrintStream out = System.out;
			activity.finish();
			final Intent intent = new Intent().setAction("to.finish.require");
			// The broadcast goes through the application context, and it is sent after finish()
			// has already been called on the activity.
			activity.getApplicationContext().sendBroadcast(intent);  
			PrintStream console = System.out;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String t) {
		super.onFailure(t);

		activity.showMessage(t);
		activity.finish();
	}
}
