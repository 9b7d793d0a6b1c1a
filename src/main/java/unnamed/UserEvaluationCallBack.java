/*
 * Applies a user-evaluation response to a UserEvaluationListView according to its actionType. Gson
 * parses the body into a list of UserEvaluation. Then 1 replaces the rows, 2 sets moreState to 1
 * and replaces them, and 3 inserts rows ahead of the trailing "more" marker. Each case calls its
 * finish method, and both success and failure reset actionType to 0 and dismiss progress.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.UserEvaluationListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class UserEvaluationCallBack extends CallBack {
	final UserEvaluationListView evaluationListView;

	public UserEvaluationCallBack(UserEvaluationListView evaluationListView) {
		this.evaluationListView=evaluationListView;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		Type typeToken = new UserEvaluationTypeToken(this).getType();
		ArrayList evaluations = null;
		try {
			evaluations = (ArrayList) localGson
					.fromJson(paramString, typeToken);
		} catch (JsonSyntaxException e) {
			// A parse error leaves evaluations null, so the switch clears rows for 1 or 2 but adds
			// none.
			e.printStackTrace();
		}
		// actionType values other than 1, 2 or 3 change no rows and still reach the reset below.
		switch (evaluationListView.actionType) {
		case 1:
			evaluationListView.mLVIsList.clear();
			evaluationListView.mDataList.clear();
			if (evaluations != null) {
				for (int j = 0; j < evaluations.size();) {
					evaluationListView.mDataList.add(evaluations.get(j));
					j++;
				}
				// A page of 10 or more rows gets the "more" marker string appended; 9 rows or
				// fewer end without it.
				if (evaluations.size() >= 10) {
					evaluationListView.mDataList.add("more");
				}
			}
			evaluationListView.initListViewFinish();
			break;
		case 2:
			evaluationListView.moreState = 1;
			evaluationListView.mLVIsList.clear();
			evaluationListView.mDataList.clear();
			if (evaluations != null) {
				for (int k = 0; k < evaluations.size();) {
					evaluationListView.mDataList.add(evaluations.get(k));
					k++;
				}
				if (evaluations.size() >= 10) {
					evaluationListView.mDataList.add("more");
				}
			}
			evaluationListView.refreshListViewFinish();
			break;
		case 3:
			if (evaluations != null) {
				for (int i = 0; i < evaluations.size();) {
					// insert before the trailing "more" item
					int position = evaluationListView.mDataList.size() - 1;
					// The insert index is re-read each pass: [a, "more"] plus x, y becomes [a, x,
					// "more"] and then [a, x, y, "more"]. mDataList must not be empty.
					evaluationListView.mDataList.add(
							position, evaluations.get(i));
					i++;
				}
			}
			evaluationListView.getmoreListViewFinish();
			break;
		}
		evaluationListView.actionType = 0;
		evaluationListView.dismissProgress();
	}

	@Override
	public final void onFailure(String paramString) {
		evaluationListView.actionType = 0;
		evaluationListView.dismissProgress();
		NotificationsUtil.ToastMessage(evaluationListView.mContext, paramString);
	}
}
