/*
 * Subclassing Gson's TypeToken keeps ArrayList<RequireApplierResponse> available at runtime, so
 * getType() gives fromJson the full generic list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireApplierResponse;

import java.util.ArrayList;

final class ServiceReserveTypeToken extends
		TypeToken<ArrayList<RequireApplierResponse>> {
	final ServiceReserveCallBack callBack;

	ServiceReserveTypeToken(
			ServiceReserveCallBack callBack) {
		this.callBack = callBack;
	}
}
