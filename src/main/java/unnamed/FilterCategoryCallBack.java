package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.FilterActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;

/**
 * The category list of the filtered kind: fills the parallel name, value and checked arrays of the
 * multi-choice dialog and the category spinner ("全部分类" first), then shows the form. A category's
 * value is its 1-based position, the id the release screens give it.
 */
public final class FilterCategoryCallBack extends CallBack
{
	final FilterActivity activity;

	public FilterCategoryCallBack(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String r)
	{
		Gson gson = new Gson();
		Type type = new FilterCategoryTypeToken(this).getType();
		try
		{
			activity.categories = gson.fromJson(r, type);
			int n = activity.categories.size();
			FilterActivity.setCategoryNames(activity, new String[n]);
			FilterActivity.setCategoryValues(activity, new String[n]);
			FilterActivity.setCheckedStates(activity, new boolean[n]);
			String[] spinnerItems = new String[n + 1];
			spinnerItems[0] = "全部分类";
			for (int i = 0; i < n; i++)
			{
				FilterActivity.getCategoryNames(activity)[i] = activity.categories.get(i).title;
				FilterActivity.getCategoryValues(activity)[i] = String.valueOf(i + 1);
				FilterActivity.getCheckedStates(activity)[i] = false;
				spinnerItems[i + 1] = activity.categories.get(i).title;
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity.mActivity, android.R.layout.simple_spinner_item, spinnerItems);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			FilterActivity.getCategorySpinner(activity).setAdapter(adapter);
		}
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}
		activity.dismissProgress();
		FilterActivity.getListScroll(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public final void onFailure(String msg)
	{
		super.onFailure(msg);
		activity.showMessage(msg);
		activity.dismissProgress();
		FilterActivity.getListScroll(activity).setVisibility(View.VISIBLE);
	}
}
