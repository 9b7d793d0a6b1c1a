package unnamed;

import android.view.View;

import com.selmerix.huying.event.FilterActivity;
import com.selmerix.huying.widget.CustomMultiChoiceDialog$Builder;

/**
 * The category row: opens the multi-choice dialog over the loaded categories, seeded with the
 * current ticks; ItemSelectClickListener reads them back on confirm.
 */
public final class FilterLayoutClickListener implements View.OnClickListener
{
	final FilterActivity activity;

	public FilterLayoutClickListener(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		// Does nothing until categories have loaded and at least one exists.
		if (FilterActivity.getCategoryNames(activity) != null && FilterActivity.getCategoryNames(activity).length != 0)
		{
			FilterActivity.setMultiChoiceDialog(activity, new CustomMultiChoiceDialog$Builder(activity));
			FilterActivity.getMultiChoiceDialog(activity).setTitle("选择分类")
			.setMultiChoiceItems(FilterActivity.getCategoryNames(activity), FilterActivity.getCheckedStates(activity), new String[FilterActivity.getCategoryNames(activity).length], null, true)
			.setPositiveButton("确定", activity.itemSelectListener)
			.setNegativeButton("取消", null)
			.create()
			.show();
		}
	}
}
