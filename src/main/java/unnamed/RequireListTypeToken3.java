/*
 * Gson type token that keeps the generic ArrayList<RequireListResponse> type past erasure for
 * RequireListCallBack2, and holds the callback that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class RequireListTypeToken3 extends TypeToken<ArrayList<RequireListResponse>> {

	RequireListTypeToken3(RequireListCallBack2 callBack) {
		super();
		this.callBack = callBack;
	}

	final RequireListCallBack2 callBack;
}
