/*
 * Switches the ongoing-participation screen to its fourth tab, waitcomment, when a view is
 * clicked. Tabs, labels, bottom buttons and panels form four parallel groups of four. The click
 * selects or shows only the fourth item in each group and deselects or hides the rest. It then
 * stores a new waitcomment list view, built over the waitcomment list view, in the activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartGoingWaitcommentListView;
import com.selmerix.huying.user.ParticipateGoingActivity;

public final class PartGoingWaitcommentTabClickListener implements View.OnClickListener
{
    /**
     * Screen whose grouped views and waitcomment list slot this listener changes; set once in the
     * constructor.
     */
    final ParticipateGoingActivity activity;

	public PartGoingWaitcommentTabClickListener(ParticipateGoingActivity participategoingactivity)
	{
		activity = participategoingactivity;
	}

	@Override
	public final void onClick(View v)
	{
		// Every tab is set explicitly, so one click leaves only waitcomment selected whatever was
		// active before.
		activity.getWaitdoTab(activity).setSelected(false);
		activity.getWaitfinishTab(activity).setSelected(false);
		activity.getWaitacceptTab(activity).setSelected(false);
		activity.getWaitcommentTab(activity).setSelected(true);
		// Label selection mirrors the tab selection so the two rows never disagree.
		activity.getWaitdoLabel(activity).setSelected(false);
		activity.getWaitfinishLabel(activity).setSelected(false);
		activity.getWaitacceptLabel(activity).setSelected(false);
		activity.getWaitcommentLabel(activity).setSelected(true);
		// The fourth bottom button is the one paired with waitcomment.
		activity.getBottomButtonOne(activity).setSelected(false);
		activity.getBottomButtonTwo(activity).setSelected(false);
		activity.getBottomButtonThree(activity).setSelected(false);
		activity.getBottomButtonFour(activity).setSelected(true);
		// Only the fourth panel is left visible and the other three are GONE.
		activity.getWaitdoPanel(activity).setVisibility(View.GONE);
		activity.getWaitfinishPanel(activity).setVisibility(View.GONE);
		activity.getWaitacceptPanel(activity).setVisibility(View.GONE);
		activity.getWaitcommentPanel(activity).setVisibility(View.VISIBLE);
		// Each click makes a new list view and hands it to setWaitcommentList, replacing the
		// previous one.
		activity.setWaitcommentList(activity, new PartGoingWaitcommentListView(activity.getWaitcommentListView(activity), activity.mActivity));
	}
}
