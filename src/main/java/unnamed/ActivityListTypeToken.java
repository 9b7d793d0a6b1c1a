/*
 * Captures ArrayList<TestType> as a runtime Type so Gson deserializes each element as TestType;
 * owner references the creating callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.TestType;

import java.util.ArrayList;

/*
	ArrayList<TestType>， 代表一个类列表
*/

final class ActivityListTypeToken extends TypeToken<ArrayList<TestType>> {
			
			final ActivityListCallback owner;
			
			ActivityListTypeToken(final ActivityListCallback owner) {
				this.owner = owner;
			}
		}
