/*
 * Switches the join-case ongoing screen to its first tab when a view is clicked. The first action
 * button gets the text color id that the other listeners give only to their highlighted button.
 * Only the first tab button is visible, the first bottom strip gets the distinct background id,
 * and the require section is the only one shown. It then builds a new require list view over the
 * require list view and stores it in the activity's field.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinOngoingRequireListView;
import com.selmerix.huying.user.JoinCaseOngoingListActivity;

public final class JoinRequireTabClickListener implements View.OnClickListener
{
    /**
     * Screen that owns every view and list field touched here, held for the listener's whole life.
     */
    final JoinCaseOngoingListActivity activity;

	public JoinRequireTabClickListener(JoinCaseOngoingListActivity joincaseongoinglistactivity)
	{
		activity = joincaseongoinglistactivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Color ids follow one pattern: 0x7f0c001e marks the chosen button and 0x7f0c0013 the
		// other two.
		activity.getFirstActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c001e));
		activity.getSecondActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
		activity.getThirdActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
		// Every tab button is set on each click, so the visible set never depends on the previous
		// tab.
		activity.getTabButtonOne(activity).setVisibility(View.VISIBLE);
		activity.getTabButtonTwo(activity).setVisibility(View.GONE);
		activity.getTabButtonThree(activity).setVisibility(View.GONE);
		activity.getBottomTabOne(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0033));
		activity.getBottomTabTwo(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
		activity.getBottomTabThree(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
		// Only the require section is left visible, and the activity and service sections are
		// hidden with GONE so they take up no layout space.
		activity.getRequireTab(activity).setVisibility(View.VISIBLE);
		activity.getActivityTab(activity).setVisibility(View.GONE);
		activity.getServiceTab(activity).setVisibility(View.GONE);
		// A new list view replaces the field on every click; any earlier instance is simply
		// dropped by this code.
		activity.ongoingRequireList = new JoinOngoingRequireListView(activity.getRequireListView(activity), activity.mActivity);
	}
}
