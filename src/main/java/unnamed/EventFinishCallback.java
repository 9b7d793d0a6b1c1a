/*
 * Handles the reply to finishing an event. It shows the server message, calls Assignment, finishes
 * the activity and broadcasts "to.finish.event" through the application context. Success, a parse
 * error and a failed request all end by finishing the activity.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ViewEventEvaluateActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class EventFinishCallback extends CallBack {
	final ViewEventEvaluateActivity activity;

	public EventFinishCallback(ViewEventEvaluateActivity activity) {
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
			activity.finish();
			final Intent intent = new Intent().setAction("to.finish.event");
		    activity.getApplicationContext().sendBroadcast(intent);  

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			// Unlike CaseFinishCallback, a malformed body here also closes the screen after it is
			// logged.
			activity.finish();
		}
	}

	@Override
	public void onFailure(String t) {
		super.onFailure(t);

		activity.showMessage(t);
		activity.finish();
	}
}
