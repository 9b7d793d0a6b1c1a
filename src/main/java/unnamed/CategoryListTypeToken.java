/*
 * TypeToken subclass whose getType() gives Gson the ArrayList<CategoryResponse> type used when
 * CategoryListCallBack parses the category reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.CategoryResponse;

import java.util.ArrayList;

final class CategoryListTypeToken extends TypeToken<ArrayList<CategoryResponse>>
{
	final CategoryListCallBack owner;

	CategoryListTypeToken(final CategoryListCallBack owner){
		this.owner = owner;
	}
}
