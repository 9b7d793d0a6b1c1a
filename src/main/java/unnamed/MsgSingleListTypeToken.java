/*
 * Gson TypeToken whose generic superclass records ArrayList<TestType>, letting getType() hand
 * fromJson the element type lost to erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.TestType;

import java.util.ArrayList;

final class MsgSingleListTypeToken extends TypeToken<ArrayList<TestType>>
{
	final MsgSingleListCallback outer;

	MsgSingleListTypeToken(MsgSingleListCallback outer)
	{
		this.outer = outer;
	}
}
