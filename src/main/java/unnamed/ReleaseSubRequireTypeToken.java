/*
 * Subclassing Gson's TypeToken keeps ArrayList<RequireListResponse> available at runtime, so
 * getType() gives fromJson the full generic list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class ReleaseSubRequireTypeToken extends
		TypeToken<ArrayList<RequireListResponse>> {
	final ReleaseSubGoingCallBack callBack;

	ReleaseSubRequireTypeToken(
			ReleaseSubGoingCallBack callBack) {
		this.callBack = callBack;
	}
}
