/*
 * Subclassing Gson's TypeToken keeps ArrayList<ServiceListResponse> available at runtime, so
 * getType() gives fromJson the full generic list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.ServiceListResponse;

import java.util.ArrayList;

final class ServiceListTypeToken extends
		TypeToken<ArrayList<ServiceListResponse>> {
	final ServiceListCallBack callBack;

	ServiceListTypeToken(
			ServiceListCallBack callBack) {
		this.callBack = callBack;
	}
}
