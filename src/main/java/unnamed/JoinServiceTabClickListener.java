/*
 * Switches the join-case ongoing screen to its second tab when a view is clicked. The second
 * action button gets the distinct text color id, only the second tab button is visible and the
 * second bottom strip gets the distinct background id. The view from getActivityTab becomes the
 * only visible section. A new service list view is then created over the service list view and
 * assigned to the activity's field.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinOngoingServiceListView;
import com.selmerix.huying.user.JoinCaseOngoingListActivity;

public final class JoinServiceTabClickListener implements View.OnClickListener
{
    /**
     * Activity whose views and ongoingServiceList field this listener drives, fixed at
     * construction.
     */
    final JoinCaseOngoingListActivity activity;

	public JoinServiceTabClickListener(JoinCaseOngoingListActivity joincaseongoinglistactivity)
	{
		activity = joincaseongoinglistactivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.getFirstActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
		// Only the second button gets 0x7f0c001e; the first and third get 0x7f0c0013, matching the
		// unselected color in the sibling listeners.
		activity.getSecondActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c001e));
		activity.getThirdActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
		activity.getTabButtonOne(activity).setVisibility(View.GONE);
		activity.getTabButtonTwo(activity).setVisibility(View.VISIBLE);
		activity.getTabButtonThree(activity).setVisibility(View.GONE);
		// Bottom strips use 0x7f0c0033 for the chosen strip and 0x7f0c0034 for the rest, here
		// giving the second strip the distinct id.
		activity.getBottomTabOne(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
		activity.getBottomTabTwo(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0033));
		activity.getBottomTabThree(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
		activity.getRequireTab(activity).setVisibility(View.GONE);
		// Of the three sections, only the view from getActivityTab stays visible on this click.
		activity.getActivityTab(activity).setVisibility(View.VISIBLE);
		activity.getServiceTab(activity).setVisibility(View.GONE);
		// Each click creates and stores a new list view, replacing whatever the field held before.
		activity.ongoingServiceList = new JoinOngoingServiceListView(activity.getServiceListView(activity), activity.mActivity);
	}
}
