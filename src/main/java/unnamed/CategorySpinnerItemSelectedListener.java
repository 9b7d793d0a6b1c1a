package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.selmerix.huying.event.FilterActivity;

/**
 * The category spinner: "全部分类" (position 0) clears the category, any other picks that one
 * category alone, with the dialog's ticks and the row's text following it.
 */
public final class CategorySpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener
{
	final FilterActivity activity;

	public CategorySpinnerItemSelectedListener(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		activity.selectedIndex = position;
		// The spinner is empty until the categories have loaded.
		if (FilterActivity.getCategoryValues(activity) == null)
		{
			return;
		}
		boolean[] checked = FilterActivity.getCheckedStates(activity);
		for (int i = 0; i < checked.length; i++)
		{
			checked[i] = (i == position - 1);
		}
		if (position == 0)
		{
			activity.keyword = "";
			FilterActivity.getSelectedView(activity).setText("");
		}
		else
		{
			activity.keyword = FilterActivity.getCategoryValues(activity)[position - 1];
			FilterActivity.getSelectedView(activity).setText(FilterActivity.getCategoryNames(activity)[position - 1]);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent)
	{
	}
}
