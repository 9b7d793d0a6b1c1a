/*
 * Gson type token that keeps the generic ArrayList<UserEvaluation> type past erasure for
 * UserEvaluationCallBack, and holds the callback that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.UserEvaluation;

import java.util.ArrayList;

final class UserEvaluationTypeToken extends
		TypeToken<ArrayList<UserEvaluation>> {

	UserEvaluationTypeToken(UserEvaluationCallBack callBack) {
		super();
		this.callBack = callBack;
	}

	final UserEvaluationCallBack callBack;
}
