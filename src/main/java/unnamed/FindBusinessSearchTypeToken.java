/*
 * Gson type token capturing ArrayList<UserInfo>, so FindBusinessSearchCallback can read the search
 * reply as a typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.UserInfo;

import java.util.ArrayList;

final class FindBusinessSearchTypeToken extends TypeToken<ArrayList<UserInfo>> {

	final FindBusinessSearchCallback callback;
	
	FindBusinessSearchTypeToken(FindBusinessSearchCallback callback) {

		this.callback = callback;
	}

}
