/*
 * Switches the ongoing-participation screen to its second tab, waitfinish, when a view is clicked.
 * Four parallel groups (tabs, labels, bottom buttons, panels) each have their second item selected
 * or shown and the others cleared or hidden. It then builds a waitfinish list view over its list
 * view and stores it in the activity through setWaitfinishList.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartGoingWaitfinishListView;
import com.selmerix.huying.user.ParticipateGoingActivity;

public final class PartGoingWaitfinishTabClickListener implements View.OnClickListener
{
    /**
     * Screen providing the grouped views and the waitfinish list slot, set once in the
     * constructor.
     */
    final ParticipateGoingActivity activity;

	public PartGoingWaitfinishTabClickListener(ParticipateGoingActivity participategoingactivity)
	{
		activity = participategoingactivity;
	}

	@Override
	public final void onClick(View v)
	{
		// Every tab is set on each click, so only waitfinish ends up selected whatever came
		// before.
		activity.getWaitdoTab(activity).setSelected(false);
		activity.getWaitfinishTab(activity).setSelected(true);
		activity.getWaitacceptTab(activity).setSelected(false);
		activity.getWaitcommentTab(activity).setSelected(false);
		// Label selection is set to match the tabs so the two rows stay consistent.
		activity.getWaitdoLabel(activity).setSelected(false);
		activity.getWaitfinishLabel(activity).setSelected(true);
		activity.getWaitacceptLabel(activity).setSelected(false);
		activity.getWaitcommentLabel(activity).setSelected(false);
		// The second bottom button pairs with waitfinish and is the only one selected.
		activity.getBottomButtonOne(activity).setSelected(false);
		activity.getBottomButtonTwo(activity).setSelected(true);
		activity.getBottomButtonThree(activity).setSelected(false);
		activity.getBottomButtonFour(activity).setSelected(false);
		// Only the waitfinish panel stays visible; the other three are GONE.
		activity.getWaitdoPanel(activity).setVisibility(View.GONE);
		activity.getWaitfinishPanel(activity).setVisibility(View.VISIBLE);
		activity.getWaitacceptPanel(activity).setVisibility(View.GONE);
		activity.getWaitcommentPanel(activity).setVisibility(View.GONE);
		// Each click stores a new list view, replacing the earlier waitfinish list object.
		activity.setWaitfinishList(activity, new PartGoingWaitfinishListView(activity.getWaitfinishListView(activity), activity.mActivity));
	}
}
