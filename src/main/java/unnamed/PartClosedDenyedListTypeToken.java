/*
 * Gson TypeToken whose generic superclass records ArrayList<RequireListResponse>, so getType()
 * gives fromJson the full list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class PartClosedDenyedListTypeToken extends TypeToken<ArrayList<RequireListResponse>>
{
	final PartClosedDenyedListCallback outer;

	PartClosedDenyedListTypeToken(PartClosedDenyedListCallback outer)
	{
		this.outer = outer;
	}
}
