/*
 * Gson TypeToken whose generic superclass records ArrayList<DoingServiceResponse>, so getType()
 * gives fromJson the full list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.DoingServiceResponse;

import java.util.ArrayList;

final class OngoingServiceListTypeToken extends TypeToken<ArrayList<DoingServiceResponse>>
{
	final JoinOngoingServiceListCallback outer;

	OngoingServiceListTypeToken(JoinOngoingServiceListCallback outer)
	{
		this.outer = outer;
	}
}
