package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.event.EventReleaseActivity;

/**
 * Confirm of the category multi-choice dialog (the activity's dateDialogListener, which
 * EventMultiChoiceClickListener hands the dialog as categoryConfirmListener): rebuilds categoryIds
 * and the label from the ticked items, then closes the dialog (the dialog leaves that to its
 * listener). Ids are 1-based positions, each followed by a comma.
 */
public final class DateDialogClickListener implements DialogInterface.OnClickListener {
	final EventReleaseActivity activity;

	public DateDialogClickListener(EventReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.categoryIds = "";
		// keeps the ticks, so that the next dialog opens with them
		EventReleaseActivity.setCheckedFlags(activity,
				EventReleaseActivity.getCategoryDialogBuilder(activity).getCheckedItems());
		EventReleaseActivity.setCategoryLabel(activity, "");
		boolean[] checked = EventReleaseActivity.getCheckedFlags(activity);
		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				activity.categoryIds += (i + 1) + ",";
				EventReleaseActivity.setCategoryLabel(activity, EventReleaseActivity.getCategoryLabel(activity)
						+ EventReleaseActivity.getCategoryNames(activity)[i] + ",");
			}
		}
		EventReleaseActivity.getCategoryText(activity).setText(EventReleaseActivity.getCategoryLabel(activity));
		dialog.dismiss();
	}
}
