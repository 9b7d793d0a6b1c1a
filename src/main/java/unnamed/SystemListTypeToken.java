/*
 * Captures ArrayList<SystemResponse> as a Gson type for the system list callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.SystemResponse;

import java.util.ArrayList;

final class SystemListTypeToken extends TypeToken<ArrayList<SystemResponse>> {
	final SystemListCallBack callBack;

	SystemListTypeToken(SystemListCallBack callBack) {
		this.callBack = callBack;
	}
}
