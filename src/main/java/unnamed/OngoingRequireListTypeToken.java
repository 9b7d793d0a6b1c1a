/*
 * Gson TypeToken whose generic superclass records ArrayList<DoingRequireResponse>, so getType()
 * gives fromJson the full list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.DoingRequireResponse;

import java.util.ArrayList;

final class OngoingRequireListTypeToken extends TypeToken<ArrayList<DoingRequireResponse>>
{
	final JoinOngoingRequireListCallback outer;

	OngoingRequireListTypeToken(JoinOngoingRequireListCallback outer)
	{
		this.outer = outer;
	}
}
