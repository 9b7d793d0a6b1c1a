/*
 * Captures the generic type ArrayList<CategoryResponse> for Gson and keeps the
 * FilterCategoryCallBack it was made for.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.CategoryResponse;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps the element type at runtime, which erasure would drop from a plain
 * class literal.
 */
final class FilterCategoryTypeToken extends TypeToken<ArrayList<CategoryResponse>>
{
	final FilterCategoryCallBack owner;

	FilterCategoryTypeToken(FilterCategoryCallBack o)
	{
		owner = o;
	}
}
