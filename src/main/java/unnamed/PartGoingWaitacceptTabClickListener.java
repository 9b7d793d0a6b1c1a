/*
 * Switches the ongoing-participation screen to its third tab, waitaccept, when a view is clicked.
 * It keeps four parallel groups in step: tab, label, bottom button and panel. In each of the first
 * three groups only the third item is selected, and in the fourth only the third panel is visible.
 * It then creates a waitaccept list view over its list view and stores it in the activity through
 * setWaitacceptList.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartGoingWaitacceptListView;
import com.selmerix.huying.user.ParticipateGoingActivity;

public final class PartGoingWaitacceptTabClickListener implements View.OnClickListener
{
    /**
     * Activity providing all sixteen views and the waitaccept list slot, fixed at construction.
     */
    final ParticipateGoingActivity activity;

	public PartGoingWaitacceptTabClickListener(ParticipateGoingActivity participategoingactivity)
	{
		activity = participategoingactivity;
	}

	@Override
	public final void onClick(View v)
	{
		// Tabs are ordered waitdo, waitfinish, waitaccept, waitcomment; only the third is selected
		// here.
		activity.getWaitdoTab(activity).setSelected(false);
		activity.getWaitfinishTab(activity).setSelected(false);
		activity.getWaitacceptTab(activity).setSelected(true);
		activity.getWaitcommentTab(activity).setSelected(false);
		// Labels follow the same order, and their selection must match the tabs so both show the
		// same tab as active.
		activity.getWaitdoLabel(activity).setSelected(false);
		activity.getWaitfinishLabel(activity).setSelected(false);
		activity.getWaitacceptLabel(activity).setSelected(true);
		activity.getWaitcommentLabel(activity).setSelected(false);
		// Bottom buttons map by position, so the third bottom button goes with waitaccept.
		activity.getBottomButtonOne(activity).setSelected(false);
		activity.getBottomButtonTwo(activity).setSelected(false);
		activity.getBottomButtonThree(activity).setSelected(true);
		activity.getBottomButtonFour(activity).setSelected(false);
		// Only the waitaccept panel stays visible; the others are GONE and take no layout space.
		activity.getWaitdoPanel(activity).setVisibility(View.GONE);
		activity.getWaitfinishPanel(activity).setVisibility(View.GONE);
		activity.getWaitacceptPanel(activity).setVisibility(View.VISIBLE);
		activity.getWaitcommentPanel(activity).setVisibility(View.GONE);
		// A new list view is built and stored on every click, replacing any earlier waitaccept
		// list.
		activity.setWaitacceptList(activity, new PartGoingWaitacceptListView(activity.getWaitacceptListView(activity), activity.mActivity));
	}
}
