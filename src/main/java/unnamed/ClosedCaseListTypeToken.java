/*
 * Gson TypeToken whose generic superclass fixes ArrayList<ClosedCaseResponse>, so getType() gives
 * the full list type that fromJson needs to build its elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.ClosedCaseResponse;

import java.util.ArrayList;

final class ClosedCaseListTypeToken extends TypeToken<ArrayList<ClosedCaseResponse>>
{
	final JoinClosedServiceListCallback outer;

	ClosedCaseListTypeToken(JoinClosedServiceListCallback outer)
	{
		this.outer = outer;
	}
}
