/*
 * Captures ArrayList<TestType> as a Gson type for the case tab list callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.TestType;

import java.util.ArrayList;

final class TabCaseListTypeToken extends TypeToken<ArrayList<TestType>> {
	final TabCaseListCallBack callBack;

	TabCaseListTypeToken(TabCaseListCallBack callBack) {
		this.callBack = callBack;
	}
}
