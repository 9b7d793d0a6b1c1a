/*
 * Switches the ongoing-participation screen to its first tab, waitdo, when a view is clicked.
 * Tabs, labels, bottom buttons and panels are four parallel groups. The first item of each group
 * is selected or shown, and the other three are cleared or hidden. A new waitdo list view, built
 * over the waitdo list view, is then stored in the activity through setWaitdoList.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartGoingWaitdoListView;
import com.selmerix.huying.user.ParticipateGoingActivity;

public final class PartGoingWaitdoTabClickListener implements View.OnClickListener
{
    /**
     * Activity whose tab groups and waitdo list slot this listener drives, fixed at construction.
     */
    final ParticipateGoingActivity activity;

	public PartGoingWaitdoTabClickListener(ParticipateGoingActivity participategoingactivity)
	{
		activity = participategoingactivity;
	}

	@Override
	public final void onClick(View v)
	{
		// Waitdo is first in the tab order waitdo, waitfinish, waitaccept, waitcomment, and it is
		// the only one selected.
		activity.getWaitdoTab(activity).setSelected(true);
		activity.getWaitfinishTab(activity).setSelected(false);
		activity.getWaitacceptTab(activity).setSelected(false);
		activity.getWaitcommentTab(activity).setSelected(false);
		// Labels are kept in step with the tabs so both rows show waitdo as active.
		activity.getWaitdoLabel(activity).setSelected(true);
		activity.getWaitfinishLabel(activity).setSelected(false);
		activity.getWaitacceptLabel(activity).setSelected(false);
		activity.getWaitcommentLabel(activity).setSelected(false);
		// The first bottom button goes with waitdo; the rest are deselected.
		activity.getBottomButtonOne(activity).setSelected(true);
		activity.getBottomButtonTwo(activity).setSelected(false);
		activity.getBottomButtonThree(activity).setSelected(false);
		activity.getBottomButtonFour(activity).setSelected(false);
		// The waitdo panel is the only one shown and the others are GONE.
		activity.getWaitdoPanel(activity).setVisibility(View.VISIBLE);
		activity.getWaitfinishPanel(activity).setVisibility(View.GONE);
		activity.getWaitacceptPanel(activity).setVisibility(View.GONE);
		activity.getWaitcommentPanel(activity).setVisibility(View.GONE);
		// A fresh list view replaces the stored one on every click, even if waitdo was already
		// showing.
		activity.setWaitdoList(activity, new PartGoingWaitdoListView(activity.getWaitdoListView(activity), activity.mActivity));
	}
}
