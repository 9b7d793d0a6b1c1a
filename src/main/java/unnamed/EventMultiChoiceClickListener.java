/*
 * Opens a multi-choice dialog of event categories when clicked, with a new builder stored on the
 * release activity each time. The dialog uses the activity's category names, checked flags and
 * selected-times arrays. Confirming hands off to categoryConfirmListener.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.widget.CustomMultiChoiceDialog$Builder;

public final class EventMultiChoiceClickListener implements View.OnClickListener {
	final EventReleaseActivity activity;
	public EventMultiChoiceClickListener(EventReleaseActivity eventReleaseActivity) {
		 this.activity = eventReleaseActivity;
	}

	@Override
	public void onClick(View v) {
		//显示选择对话框
		if (EventReleaseActivity.getCategoryNames(activity) == null 
				|| EventReleaseActivity.getCategoryNames(activity).length == 0) {
			// Until categories are loaded the click does nothing: a null or empty name array
			// returns before any dialog is built.
			return;
		}
		EventReleaseActivity.setCategoryDialogBuilder(activity, new CustomMultiChoiceDialog$Builder(activity));
		EventReleaseActivity.getCategoryDialogBuilder(activity).setTitle("选择")
		.setMultiChoiceItems(EventReleaseActivity.getCategoryNames(activity), EventReleaseActivity.getCheckedFlags(activity), EventReleaseActivity.getSelectedTimes(activity), null,
				true)
		.setPositiveButton("确定", activity.categoryConfirmListener)
		.setNegativeButton("取消", null).create().show();
	}

}
