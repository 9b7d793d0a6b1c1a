/*
 * Shows the finished tab of the closed-participation screen when a view is clicked. Only the
 * finished tab button is selected, only the finished layout and the third bottom button are
 * visible, and the other two of each are hidden. A new finished list view over the finished pull
 * list is then stored in the activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartClosedFinishedListView;
import com.selmerix.huying.user.ParticipateClosedActivity;

public final class PartClosedFinishedTabClickListener implements android.view.View.OnClickListener
{
    /**
     * Screen whose tab views and finished list this listener updates, set once in the constructor.
     */
    final ParticipateClosedActivity activity;

	public PartClosedFinishedTabClickListener(ParticipateClosedActivity participateclosedactivity)
	{
		activity = participateclosedactivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Setting every button on each click means exactly one ends up selected, whichever tab
		// came before.
		activity.getCancelTabButton(activity).setSelected(false);
		activity.getDenyedTabButton(activity).setSelected(false);
		activity.getFinishedTabButton(activity).setSelected(true);
		activity.getCancelTabLayout(activity).setVisibility(View.GONE);
		activity.getDenyedTabLayout(activity).setVisibility(View.GONE);
		activity.getFinishedTabLayout(activity).setVisibility(View.VISIBLE);
		// The third bottom button pairs with the finished tab and is the only one left visible.
		activity.getBottomButtonOne(activity).setVisibility(View.GONE);
		activity.getBottomButtonTwo(activity).setVisibility(View.GONE);
		activity.getBottomButtonThree(activity).setVisibility(View.VISIBLE);
		// setFinishedList receives a new list view on every click, replacing the one stored
		// before.
		activity.setFinishedList(activity, new PartClosedFinishedListView(activity.getFinishedPullList(activity), activity.mActivity));
	}
}
