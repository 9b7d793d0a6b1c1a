/*
 * Subclassing Gson's TypeToken keeps ArrayList<RequireListResponse> available at runtime, so
 * getType() yields the full generic type for fromJson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class RequireListTypeToken2 extends
		TypeToken<ArrayList<RequireListResponse>> {
	final RequireListCallBack callBack;

	RequireListTypeToken2(
			RequireListCallBack callBack) {
		this.callBack = callBack;
	}
}
