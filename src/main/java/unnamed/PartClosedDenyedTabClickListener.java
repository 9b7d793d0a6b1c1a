/*
 * Shows the denied tab of the closed-participation screen when a view is clicked. Only the denied
 * tab button is selected, only the denied layout and the second bottom button are visible, and the
 * cancel and finished ones are hidden. A new denied list view, built over the denied pull list, is
 * then handed to the activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartClosedDenyedListView;
import com.selmerix.huying.user.ParticipateClosedActivity;

public final class PartClosedDenyedTabClickListener implements android.view.View.OnClickListener
{
    /**
     * Activity holding the views and the denied list this listener replaces; fixed at
     * construction.
     */
    final ParticipateClosedActivity activity;

	public PartClosedDenyedTabClickListener(ParticipateClosedActivity participateclosedactivity)
	{
		activity = participateclosedactivity;
	}

	@Override
	public final void onClick(View view)
	{
		// All three tab buttons are set each time, leaving exactly one selected whatever the prior
		// state.
		activity.getCancelTabButton(activity).setSelected(false);
		activity.getDenyedTabButton(activity).setSelected(true);
		activity.getFinishedTabButton(activity).setSelected(false);
		activity.getCancelTabLayout(activity).setVisibility(View.GONE);
		activity.getDenyedTabLayout(activity).setVisibility(View.VISIBLE);
		activity.getFinishedTabLayout(activity).setVisibility(View.GONE);
		// The second bottom button belongs to the denied tab, so it is the only one made visible.
		activity.getBottomButtonOne(activity).setVisibility(View.GONE);
		activity.getBottomButtonTwo(activity).setVisibility(View.VISIBLE);
		activity.getBottomButtonThree(activity).setVisibility(View.GONE);
		// Each click builds a new list view and stores it through setDenyedList, dropping any
		// earlier one.
		activity.setDenyedList(activity, new PartClosedDenyedListView(activity.getDenyedPullList(activity), activity.mActivity));
	}
}
