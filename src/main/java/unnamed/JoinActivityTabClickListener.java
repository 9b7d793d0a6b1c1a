/*
 * Switches the join-case ongoing screen to its third tab when a view is clicked. The third action
 * button gets a text color resource different from the one given to the first two. Only the third
 * tab button stays visible, and the third bottom strip gets a background color that differs from
 * the other two. The view from getServiceTab becomes the only visible section. A new activity list
 * view is then built over the activity list view and stored in the activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinOngoingActivityListView;
import com.selmerix.huying.user.JoinCaseOngoingListActivity;

public final class JoinActivityTabClickListener implements View.OnClickListener
{
    /**
     * Screen whose views and list field this listener changes; it is set once in the constructor
     * and never reassigned.
     */
    final JoinCaseOngoingListActivity activity;

	public JoinActivityTabClickListener(JoinCaseOngoingListActivity joincaseongoinglistactivity)
	{
		activity = joincaseongoinglistactivity;
	}

	@Override
	public final void onClick(View view)
	{
		// The first and second buttons share one color id while the third gets another, so a click
		// leaves exactly one button set apart.
		activity.getFirstActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
		activity.getSecondActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
		activity.getThirdActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c001e));
		// Setting all three tab buttons each time means the result does not depend on which tab
		// was showing before.
		activity.getTabButtonOne(activity).setVisibility(View.GONE);
		activity.getTabButtonTwo(activity).setVisibility(View.GONE);
		activity.getTabButtonThree(activity).setVisibility(View.VISIBLE);
		activity.getBottomTabOne(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
		activity.getBottomTabTwo(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
		activity.getBottomTabThree(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0033));
		// Of the three sections, only the view from getServiceTab stays visible here.
		activity.getRequireTab(activity).setVisibility(View.GONE);
		activity.getActivityTab(activity).setVisibility(View.GONE);
		activity.getServiceTab(activity).setVisibility(View.VISIBLE);
		// Each click builds a fresh list view and overwrites the field, so clicking the same tab
		// twice replaces the earlier object.
		activity.ongoingActivityList = new JoinOngoingActivityListView(activity.getActivityListView(activity), activity.mActivity);
	}
}
