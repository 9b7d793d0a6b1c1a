/*
 * Shows the cancel tab of the closed-participation screen when a view is clicked. It selects only
 * the cancel tab button, shows only the cancel layout and the first bottom button, and hides the
 * denied and finished ones. It then stores a new cancel list view, built over the cancel pull
 * list, in the activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartClosedCancelListView;
import com.selmerix.huying.user.ParticipateClosedActivity;

public final class PartClosedCancelTabClickListener implements android.view.View.OnClickListener
{
    /**
     * Screen owning the tabs, layouts and cancel list touched here; set once in the constructor.
     */
    final ParticipateClosedActivity activity;

	public PartClosedCancelTabClickListener(ParticipateClosedActivity participateclosedactivity)
	{
		activity = participateclosedactivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Selection state is set on all three buttons so the result does not depend on which tab
		// was active.
		activity.getCancelTabButton(activity).setSelected(true);
		activity.getDenyedTabButton(activity).setSelected(false);
		activity.getFinishedTabButton(activity).setSelected(false);
		activity.getCancelTabLayout(activity).setVisibility(View.VISIBLE);
		activity.getDenyedTabLayout(activity).setVisibility(View.GONE);
		activity.getFinishedTabLayout(activity).setVisibility(View.GONE);
		// The first bottom button is tied to the cancel tab; the other two stay GONE.
		activity.getBottomButtonOne(activity).setVisibility(View.VISIBLE);
		activity.getBottomButtonTwo(activity).setVisibility(View.GONE);
		activity.getBottomButtonThree(activity).setVisibility(View.GONE);
		// A fresh list view is passed to setCancelList on every click, replacing the previous one.
		activity.setCancelList(activity, new PartClosedCancelListView(activity.getCancelPullList(activity), activity.mActivity));
	}
}
