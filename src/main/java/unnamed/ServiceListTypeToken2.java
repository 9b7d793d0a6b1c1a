/*
 * Gson type token that keeps the generic ArrayList<ServiceListResponse> type past erasure for
 * ServiceListCallBack2, and holds the callback that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.ServiceListResponse;

import java.util.ArrayList;

final class ServiceListTypeToken2 extends TypeToken<ArrayList<ServiceListResponse>> {

	ServiceListTypeToken2(ServiceListCallBack2 callBack) {
		super();
		this.callBack = callBack;
	}

	final ServiceListCallBack2 callBack;
}
