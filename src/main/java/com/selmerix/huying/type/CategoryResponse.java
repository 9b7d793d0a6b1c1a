/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * A case category. Filled by Gson from requirecase/get_case_require_category
 * (CategoryListCallBack) and service/get_case_service_category (CategoryListCallBack2).
 */
public class CategoryResponse {
	public String title = null;
	public String image_type = null;
}
