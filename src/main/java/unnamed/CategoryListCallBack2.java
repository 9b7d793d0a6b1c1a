/*
 * Handles the category-list response. It parses the JSON into the activity's category list, then
 * fills three parallel arrays of the same length with each entry's title, an unchecked flag and
 * its image_type value. Whether parsing succeeds or fails, progress is dismissed and the form
 * scroll view is shown. A request failure shows the message and dismisses progress.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ServiceReleaseActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;

public final class CategoryListCallBack2 extends CallBack
{
	final ServiceReleaseActivity activity;
	public CategoryListCallBack2(ServiceReleaseActivity a)
	{
		activity = a;
	}
    @Override
    public final void onSuccess(String r)
    {
    	Gson gson = new Gson();
        // A TypeToken subclass keeps the generic ArrayList element type at runtime, so Gson builds
        // CategoryResponse items rather than plain maps.
        Type type = new CategoryListTypeToken2(this).getType();
        try
        {
        	activity.categories = gson.fromJson(r, type);
        	// All three arrays take their size from the same list, so index i refers to one
        	// category in each; three categories give three names, three false flags and three
        	// ids.
        	ServiceReleaseActivity.setCategoryNames(activity,new String[activity.categories.size()]);
        	ServiceReleaseActivity.setCheckedItems(activity,new boolean[activity.categories.size()]);
        	ServiceReleaseActivity.setCategoryIds(activity,new String[activity.categories.size()]);
        	for(int i = 0;i < activity.categories.size();i++)
        	{
        		ServiceReleaseActivity.getCategoryNames(activity)[i] = activity.categories.get(i).title;
	        	// Each fresh load clears earlier selections.
	        	ServiceReleaseActivity.getCheckedItems(activity)[i] = false;
        		ServiceReleaseActivity.getCategoryIds(activity)[i] = activity.categories.get(i).image_type;
        	}
        } 
        catch (JsonSyntaxException e)
        {
	        // The exception comes from fromJson, before any array is replaced, so arrays from an
	        // earlier load stay as they were.
	        e.printStackTrace();
        }
    	// Placed after the try/catch so the form is shown even when parsing failed.
    	activity.dismissProgress();
    	ServiceReleaseActivity.getFormScroll(activity).setVisibility(View.VISIBLE);
    }
	@Override
    public final void onFailure(String msg)
    {
		super.onFailure(msg);
		activity.showMessage(msg);
		activity.dismissProgress();
    }
}
