/*
 * Opens the category multi-choice dialog only once the category arrays exist and are non-empty.
 * Before the list has loaded, or if it came back empty, clicks do nothing.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireReleaseActivity;
import com.selmerix.huying.widget.CustomMultiChoiceDialog$Builder;

public final class ShowMultiChoiceDialogClickListener implements View.OnClickListener
{
	final RequireReleaseActivity activity;

	public ShowMultiChoiceDialogClickListener(final RequireReleaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (RequireReleaseActivity.getCategoryItems(activity) != null && RequireReleaseActivity.getCategoryItems(activity).length != 0){
			// A fresh builder is stored on the activity each time because
			// MultiChoiceConfirmListener reads the checked flags back from it.
			RequireReleaseActivity.setCategoryDialog(activity, new CustomMultiChoiceDialog$Builder(activity));
			RequireReleaseActivity.getCategoryDialog(activity).setTitle("选择")
			.setMultiChoiceItems(RequireReleaseActivity.getCategoryItems(activity), RequireReleaseActivity.getCheckedItems(activity), RequireReleaseActivity.getCategoryNames(activity), null, true)
			.setPositiveButton("确定", activity.dialogClickListener)
			.setNegativeButton("取消", null)
			.create().show();
		}
	}
}
