/*
 * On click, reads the launching intent's "type" extra and asks the server for case details. The
 * activity's callback that matches the case kind is passed along, so the reply goes to
 * RequireCaseCallBack (1), ServiceCaseCallBack (2) or EventCaseCallBack (3). Types 1 to 3 take the
 * id and apply id from the intent. Type 5 reuses caseType0, caseId and applyId already held by the
 * activity. Any other type does nothing.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.msg.ChatActivity;

public final class CaseClickListener implements View.OnClickListener {
	final ChatActivity activity;

	public CaseClickListener(ChatActivity instance) {
		activity = instance;
	}

	@Override
	public final void onClick(View view) {

		if (activity.getIntent().getIntExtra("type", -1) == 1) {
			// The id is kept as text in caseId because the callbacks parse it back with
			// Integer.parseInt to build their intents; a missing extra gives "-1".
			activity.caseId = activity.getIntent().getIntExtra("id", -1) + "";
			// The third argument repeats the case kind. apply_id is sent as text and defaults to
			// -1, giving "-1".
			new Api(activity.requireCaseCallBack, ChatActivity.getApp(activity)).get_case_id(Integer.parseInt(activity.caseId), activity.getIntent().getStringExtra(
					"userId"), 1, activity.getIntent().getIntExtra("apply_id", -1) + "");
		}
		if (activity.getIntent().getIntExtra("type", -1) == 2) {
			activity.caseId = activity.getIntent().getIntExtra("id", -1) + "";
			new Api(activity.serviceCaseCallBack, ChatActivity.getApp(activity)).get_case_id(Integer.parseInt(activity.caseId), activity.getIntent().getStringExtra(
					"userId"), 2, activity.getIntent().getIntExtra("apply_id", -1) + "");
		}
		if (activity.getIntent().getIntExtra("type", -1) == 3) {
			activity.caseId = activity.getIntent().getIntExtra("id", -1) + "";
			new Api(activity.eventCaseCallBack, ChatActivity.getApp(activity)).get_case_id(Integer.parseInt(activity.caseId), activity.getIntent()
					.getStringExtra("userId"), 3, activity.getIntent().getIntExtra("apply_id", -1) + "");
		}
		/**
		 * 使用已保存的类型、编号和申请编号
		 */
		if (activity.getIntent().getIntExtra("type", -1) == 5) {
			// caseType0 must hold numeric text for parseInt. Values other than 1, 2 or 3 send no
			// request.
			if (Integer.parseInt(activity.caseType0) == 1) {
				new Api(activity.requireCaseCallBack, ChatActivity.getApp(activity)).get_case_id(Integer.parseInt(activity.caseId), activity.getIntent().getStringExtra(
						"userId"), 1, activity.applyId);
			}
			if (Integer.parseInt(activity.caseType0) == 2) {
				new Api(activity.serviceCaseCallBack, ChatActivity.getApp(activity)).get_case_id(Integer.parseInt(activity.caseId), activity.getIntent().getStringExtra(
						"userId"), 2, activity.applyId);
			}
			if (Integer.parseInt(activity.caseType0) == 3) {
				new Api(activity.eventCaseCallBack, ChatActivity.getApp(activity)).get_case_id(Integer.parseInt(activity.caseId), activity.getIntent()
						.getStringExtra("userId"), 3, activity.applyId);
			}
		}

	}
}
