/*
 * Gson type token for ArrayList<BusinessList>, used by BusinessListUserCallback to read the reply
 * as a typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.BusinessList;

import java.util.ArrayList;

final class BusinessListUserTypeToken extends TypeToken<ArrayList<BusinessList>> {

	final BusinessListUserCallback callback;
	
	BusinessListUserTypeToken(BusinessListUserCallback callback) {
		this.callback = callback;
	}

}
