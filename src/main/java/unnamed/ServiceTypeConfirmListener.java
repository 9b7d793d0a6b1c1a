/*
 * On confirm, copies the dialog's checked flags onto the activity and rebuilds two
 * comma-terminated strings from them: the selected ids, taken as 1-based positions, and the
 * selected names. The category text shows the names, or is cleared when nothing is checked, and
 * the dialog is then dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.event.ServiceReleaseActivity;

public final class ServiceTypeConfirmListener implements DialogInterface.OnClickListener
{
	final ServiceReleaseActivity activity;
	public ServiceTypeConfirmListener(ServiceReleaseActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Both strings are reset before the loop, so each confirm starts from the current
		// selection only.
		activity.categoryIdList = "";
		ServiceReleaseActivity.setCheckedItems(activity,ServiceReleaseActivity.getCategoryDialog(activity).getCheckedItems());
		ServiceReleaseActivity.setCategoryName(activity,"");
		for(int i = 0;i < ServiceReleaseActivity.getCheckedItems(activity).length;i++)
		{
			if(ServiceReleaseActivity.getCheckedItems(activity)[i])
			{	
				// Ids are positions plus one, not the stored category ids; checking items 0 and 2
				// of names A, B, C gives "1,3," and "A,C,".
				activity.categoryIdList += ((i+1) + ",");
				ServiceReleaseActivity.setCategoryName(activity,ServiceReleaseActivity.getCategoryName(activity) + ServiceReleaseActivity.getCategoryNames(activity)[i] + ",");
			}
		}
		// An empty id list means nothing is checked.
		if(!activity.categoryIdList.equals(""))
		{
			ServiceReleaseActivity.getCategoryText(activity).setText(ServiceReleaseActivity.getCategoryName(activity));
		}
		else
		{
			ServiceReleaseActivity.getCategoryText(activity).setText("");
		}
		dialog.dismiss();
	}

}
