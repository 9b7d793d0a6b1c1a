/*
 * Lets Gson read the type ArrayList of CategoryResponse at runtime, because a TypeToken subclass
 * keeps its generic argument.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.CategoryResponse;

import java.util.ArrayList;

final class CategoryListTypeToken2 extends TypeToken<ArrayList<CategoryResponse>>
{
	final CategoryListCallBack2 owner;
	CategoryListTypeToken2(CategoryListCallBack2 o)
	{
		owner = o;
	}
}
