/*
 * Parses requirement-case JSON into a CaseType stored on the activity, then opens a screen. An
 * owner who has applied (is_apply and is_owner both 1) gets the apply view, with the partner id,
 * apply id and case id. Everyone else gets the requirement view, with "isrequire" set to 1.
 * Malformed JSON logs the stack trace and shows a parse-failure message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.type.CaseType;
import com.mslibs.api.CallBack;

public final class RequireCaseCallBack extends CallBack {
	final ChatActivity activity;

	public RequireCaseCallBack(ChatActivity instance) {
		activity = instance;
	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			CaseType caseType = gson.fromJson(json, CaseType.class);

			ChatActivity.setCaseType(activity, caseType);
			if (ChatActivity.getCaseType(activity).is_apply == 1 && ChatActivity.getCaseType(activity).is_owner == 1) {
				Intent i = new Intent();
				i.putExtra("my", 1);
				i.putExtra("from", Integer.valueOf(activity.getIntent().getStringExtra("userId")));
				// applyId is parsed with Integer.valueOf, so it must hold numeric text; for
				// example "7" becomes 7.
				i.putExtra("apply_id", Integer.valueOf(activity.applyId));
				i.putExtra("id", Integer.parseInt(activity.caseId));
				i.setClass(activity.getApplicationContext(), RequireApplyViewActivity.class);
				activity.startActivity(i);
			} else {
				Intent i = new Intent();
				i.putExtra("id", Integer.parseInt(activity.caseId));
				i.putExtra("isrequire", 1);
				i.setClass(activity.getApplicationContext(), RequireViewActivity.class);
				activity.startActivity(i);
			}

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			activity.showMessage("数据解析失败");
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		// A failure gets only the base CallBack behaviour, and no screen is opened.
		super.onFailure(strMsg);

	}
}
