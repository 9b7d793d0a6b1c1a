package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.event.FilterActivity;

/**
 * Confirm of the category dialog: the ticked categories' values, joined by commas, become the
 * filter's keyword (sent as category_id) and their names the row's text; then closes the dialog.
 */
public final class ItemSelectClickListener implements DialogInterface.OnClickListener
{
	final FilterActivity activity;

	public ItemSelectClickListener(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		FilterActivity.setCheckedStates(activity, FilterActivity.getMultiChoiceDialog(activity).getCheckedItems());
		String ids = "";
		String names = "";
		for (int i = 0; i < FilterActivity.getCheckedStates(activity).length; i++)
		{
			if (FilterActivity.getCheckedStates(activity)[i])
			{
				ids += (ids.length() == 0 ? "" : ",") + FilterActivity.getCategoryValues(activity)[i];
				names += (names.length() == 0 ? "" : ",") + FilterActivity.getCategoryNames(activity)[i];
			}
		}
		activity.keyword = ids;
		FilterActivity.getSelectedView(activity).setText(names);
		dialog.dismiss();
	}
}
