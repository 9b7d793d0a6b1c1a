package unnamed;

import android.view.View;

import com.selmerix.huying.event.FilterActivity;

/**
 * 重置: clears the publisher boxes and the categories and puts the range back to its default
 * (the fifth item); the position is kept.
 */
public final class ResetClickListener implements View.OnClickListener
{
	final FilterActivity activity;

	public ResetClickListener(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		FilterActivity.getOnlyOpenBox(activity).setChecked(false);
		FilterActivity.getOnlyFreeBox(activity).setChecked(false);
		activity.keyword = "";
		if (FilterActivity.getCheckedStates(activity) != null)
		{
			for (int i = 0; i < FilterActivity.getCheckedStates(activity).length; i++)
			{
				FilterActivity.getCheckedStates(activity)[i] = false;
			}
		}
		FilterActivity.getSelectedView(activity).setText("");
		FilterActivity.getCategorySpinner(activity).setSelection(0);
		FilterActivity.getSortSpinner(activity).setSelection(4);
	}
}
