/*
 * Opens a multi-choice category dialog when the view is tapped, but only once the category names
 * are loaded and not empty. The builder is stored on the activity before it is set up, so code
 * holding the activity can read the dialog's checked items later.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReleaseActivity;
import com.selmerix.huying.widget.CustomMultiChoiceDialog$Builder;

public final class CategoryChoiceClickListener implements android.view.View.OnClickListener
{
	final ServiceReleaseActivity activity;
	public CategoryChoiceClickListener(ServiceReleaseActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		// A tap does nothing while the names array is null or has no entries, for example before
		// the category list has arrived.
		if(ServiceReleaseActivity.getCategoryNames(activity) != null && ServiceReleaseActivity.getCategoryNames(activity).length != 0)
		{
			ServiceReleaseActivity.setCategoryDialog(activity,new CustomMultiChoiceDialog$Builder(activity));
		    // Names, checked flags and ids are parallel arrays indexed alike, and the current
		    // checked flags preselect the items.
		    ServiceReleaseActivity.getCategoryDialog(activity).setTitle("选择")
		    .setMultiChoiceItems(ServiceReleaseActivity.getCategoryNames(activity),ServiceReleaseActivity.getCheckedItems(activity),ServiceReleaseActivity.getCategoryIds(activity),null,true)
		    
		    .setPositiveButton("确定", activity.dialogClickListener)
		    .setNegativeButton("取消", null)
		    .create()
		    .show();
		}
	}

}
