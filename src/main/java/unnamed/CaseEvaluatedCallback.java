/*
 * Handles the server reply after a case evaluation is submitted. The JSON body is parsed into
 * ResetpwdResponse, and its flag picks one of two HTML-styled notices with red font tags. The
 * activity's sendText then sends the chosen notice along with the case's user, title, time,
 * distance, ids and coordinates, plus four extras copied from the launching Intent. If the request
 * fails, the server text is shown and the screen closes.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ViewCaseEvaluateActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class CaseEvaluatedCallback extends CallBack{
	final ViewCaseEvaluateActivity activity;

	public CaseEvaluatedCallback(ViewCaseEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson json = new Gson();
		try {

			ResetpwdResponse ret = json.fromJson(t, ResetpwdResponse.class);
			// A flag of 1 picks the notice that points to the finished-events list. Any other flag
			// picks the notice that also asks the other side to rate back within 7 days and points
			// to the in-progress list.
			if (ret.flag == 1) {
				String msg = "亲，" +"<font color=\"#FF0000\"" + ">" + "(" + ViewCaseEvaluateActivity.getTitle(activity) + ")"+ "</font>" + "已评价！！" + "您可以通过："+ "<font color=\"#FF0000\"" + ">" + "我>我发布的事件或者我参与的事件>已结束的事件" + "</font>" +"  对事件状态进行查看和操作。"+ "<font color=\"#FF0000\"" + ">" + "[点击查看]" + "</font>";

				// The literal "1" goes where EventEvaluatedCallback passes "3" and
				// ServiceCancelCallback passes "2". Ids and coordinates become strings by being
				// concatenated with "".
				activity.sendText(msg, ViewCaseEvaluateActivity.getUserId(activity), ViewCaseEvaluateActivity.getTitle(activity), ViewCaseEvaluateActivity.getTime(activity), ViewCaseEvaluateActivity.getDistance(activity), ViewCaseEvaluateActivity.getCaseId(activity)+"", "1", ViewCaseEvaluateActivity.getApplyId(activity)+"", activity.getIntent().getStringExtra("imageIcon"),activity.getIntent().getStringExtra("imageVIP"), activity.getIntent().getStringExtra("iamgeSex"), activity.getIntent().getStringExtra("textNum"), ViewCaseEvaluateActivity.getCaseLat(activity)+"",ViewCaseEvaluateActivity.getCaseLng(activity)+"");
			} else {
				String msg = "亲，" + "<font color=\"#FF0000\"" + ">" + "(" + ViewCaseEvaluateActivity.getTitle(activity) + ")"  + "</font>" + "已评价！！" + "记得给我评价哦。" + "如果7天内没有给与评价，系统将自动给予好评。" + "您可以通过："+ "<font color=\"#FF0000\"" + ">" + "我>我发布的事件或者我参与的事件>进行中的事件" + "</font>" +"  对事件状态进行查看和操作。"+ "<font color=\"#FF0000\"" + ">" + "[点击查看]" + "</font>";

				activity.sendText(msg, ViewCaseEvaluateActivity.getUserId(activity), ViewCaseEvaluateActivity.getTitle(activity), ViewCaseEvaluateActivity.getTime(activity), ViewCaseEvaluateActivity.getDistance(activity), ViewCaseEvaluateActivity.getCaseId(activity)+"", "1", ViewCaseEvaluateActivity.getApplyId(activity)+"", activity.getIntent().getStringExtra("imageIcon"),activity.getIntent().getStringExtra("imageVIP"), activity.getIntent().getStringExtra("iamgeSex"), activity.getIntent().getStringExtra("textNum"), ViewCaseEvaluateActivity.getCaseLat(activity)+"",ViewCaseEvaluateActivity.getCaseLng(activity)+"");
			}
		} catch (JsonSyntaxException e) {
			// A malformed body is only logged. No message is shown and the activity stays open.
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String t) {
		super.onFailure(t);

		// On a failed request the text is shown first and the screen is then closed, unlike the
		// parse-error path above.
		activity.showMessage(t);
		activity.finish();
	}
}
