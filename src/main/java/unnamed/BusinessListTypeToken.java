/*
 * Gson type token capturing ArrayList<BusinessList>, so BusinessListCallback can read the reply as
 * a typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.BusinessList;

import java.util.ArrayList;

final class BusinessListTypeToken extends TypeToken<ArrayList<BusinessList>> {
	
	final BusinessListCallback callback;

	BusinessListTypeToken(BusinessListCallback callback) {

		this.callback = callback;
	}

}
