/*
 * Gson TypeToken whose generic superclass records ArrayList<DoingEventResponse>, so getType()
 * gives fromJson the full list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.DoingEventResponse;

import java.util.ArrayList;

final class OngoingActivityListTypeToken extends TypeToken<ArrayList<DoingEventResponse>>
{
	final JoinOngoingActivityListCallback outer;

	OngoingActivityListTypeToken(JoinOngoingActivityListCallback outer)
	{
		this.outer = outer;
	}
}
