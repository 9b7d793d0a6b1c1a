/*
 * Parses service-case JSON into a CaseType kept on the activity. When the user has applied and
 * owns the case, it opens the reservation view with the partner id and case id. Otherwise it opens
 * the service view with only the case id. Bad JSON logs the stack trace and shows a parse-failure
 * message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.type.CaseType;
import com.mslibs.api.CallBack;

public final class ServiceCaseCallBack extends CallBack {
	final ChatActivity activity;
	public ServiceCaseCallBack(ChatActivity instance) { activity = instance; 	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			CaseType caseType = gson.fromJson(json, CaseType.class);
			ChatActivity.setCaseType(activity, caseType);
			// Both flags must equal 1; for example, is_apply 1 with is_owner 0 falls through to
			// the plain service view.
			if (ChatActivity.getCaseType(activity).is_apply == 1 && ChatActivity.getCaseType(activity).is_owner == 1) {
				Intent i = new Intent();
				i.putExtra("my", 1);
				i.putExtra("from", Integer.valueOf(activity.getIntent().getStringExtra("userId")));
				i.putExtra("id", Integer.parseInt(activity.caseId));
				i.setClass(activity.getApplicationContext(), ServiceReserveViewActivity.class);
				activity.startActivity(i);
			} 
			else 
			{
				Intent i = new Intent();
				i.putExtra("id", Integer.parseInt(activity.caseId));
				i.setClass(activity.getApplicationContext(), ServiceViewActivity.class);
				activity.startActivity(i);
			}

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			activity.showMessage("数据解析失败");
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		// A failure gets only the base CallBack behaviour.
		super.onFailure(strMsg);

	}
}
