/*
 * Gson type token for ArrayList<UserInfo>, letting FindBusinessCallback read the reply as a typed
 * list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.UserInfo;

import java.util.ArrayList;

final class FindBusinessTypeToken extends TypeToken<ArrayList<UserInfo>> {

	final FindBusinessCallback callback;
	
	FindBusinessTypeToken(FindBusinessCallback callback) {

		this.callback = callback;
	}

}
