/*
 * Gson TypeToken whose generic superclass records ArrayList<RequireListResponse>, so getType()
 * gives fromJson the full list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class PartClosedCancelListTypeToken extends TypeToken<ArrayList<RequireListResponse>>
{
	final PartClosedCancelListCallback outer;

	PartClosedCancelListTypeToken(PartClosedCancelListCallback outer)
	{
		this.outer = outer;
	}
}
