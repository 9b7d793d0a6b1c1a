/*
 * Applies the category dialog's choices. It copies the dialog's checked flags back to the
 * activity, then rebuilds categoryIds and the display text from them before closing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.event.RequireReleaseActivity;

public final class MultiChoiceConfirmListener implements DialogInterface.OnClickListener
{
	final RequireReleaseActivity activity;

	public MultiChoiceConfirmListener(final RequireReleaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.categoryIds = "";
		RequireReleaseActivity.setCheckedItems(activity, RequireReleaseActivity.getCategoryDialog(activity).getCheckedItems());
		RequireReleaseActivity.setTempText(activity, "");
		for (int i=0; i<RequireReleaseActivity.getCheckedItems(activity).length; i++)
				if(RequireReleaseActivity.getCheckedItems(activity)[i]){
					// Ids are one-based positions. For example, flags true,false,true give
					// categoryIds "1,3," and text made of the first and third titles, each
					// followed by a comma.
					activity.categoryIds += (i+1)+",";
					RequireReleaseActivity.setTempText(activity, RequireReleaseActivity.getTempText(activity) + RequireReleaseActivity.getCategoryItems(activity)[i]+",");
				}
		// With nothing checked, both strings stay empty and the sort view is cleared.
		if (!activity.categoryIds.equals(""))
			RequireReleaseActivity.getSortView(activity).setText(RequireReleaseActivity.getTempText(activity));
		else
			RequireReleaseActivity.getSortView(activity).setText("");
		dialog.dismiss();
	}
}
