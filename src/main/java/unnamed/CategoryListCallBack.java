/*
 * Handles the category list reply. Gson turns the response into the activity's category list, and
 * three parallel arrays are built from it: titles, checked flags and image types, which the
 * multi-choice dialog later reads. The progress indicator is closed and the scroll view shown
 * whether or not parsing works, because those calls sit after the try block. A request failure
 * shows the message instead.
 */
package unnamed;

import android.widget.ScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.RequireReleaseActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CategoryListCallBack extends CallBack
{
	final RequireReleaseActivity activity;

	public CategoryListCallBack(final RequireReleaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String responseString){
		Gson gson = new Gson();
		// The token subclass carries the generic ArrayList<CategoryResponse> type, which a plain
		// class literal cannot express for Gson.
		Type collectionType = new CategoryListTypeToken(this).getType();
		try
		{
			activity.categories = gson.fromJson(responseString,collectionType);
			ArrayList<String> categoryItemList = new ArrayList<String>();
			// All three arrays share one length and index, so position i in each describes the
			// same category.
			RequireReleaseActivity.setCategoryItems(activity, new String[activity.categories.size()]);
			RequireReleaseActivity.setCheckedItems(activity, new boolean[activity.categories.size()]);
			RequireReleaseActivity.setCategoryNames(activity, new String[activity.categories.size()]);
			for (int i=0; i<activity.categories.size(); i++){
				RequireReleaseActivity.getCategoryItems(activity)[i] = activity.categories.get(i).title;
				RequireReleaseActivity.getCheckedItems(activity)[i] = false;
				RequireReleaseActivity.getCategoryNames(activity)[i] = activity.categories.get(i).image_type;
			}
		}
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}
		activity.dismissProgress();
		RequireReleaseActivity.getContentScroll(activity).setVisibility(ScrollView.VISIBLE);
	}

	@Override
	public void onFailure(String msg){
		super.onFailure(msg);
		activity.showMessage(msg);
		activity.dismissProgress();
	}
}
