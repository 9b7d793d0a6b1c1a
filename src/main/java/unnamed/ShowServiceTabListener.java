/*
 * Switches JoinCaseClosedListActivity to its second tab. The second action button gets one colour
 * resource and the other two get another; only the second tab button is shown, and the second
 * bottom tab gets its own background colour. Only the activity tab layout stays visible, and a new
 * JoinClosedServiceListView is built on the activity list view and stored in serviceList.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinClosedServiceListView;
import com.selmerix.huying.user.JoinCaseClosedListActivity;

public final class ShowServiceTabListener implements android.view.View.OnClickListener
{
	
	final JoinCaseClosedListActivity activity;
	
	public ShowServiceTabListener( JoinCaseClosedListActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onClick(View v)
    {
        JoinCaseClosedListActivity.getFirstActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
        JoinCaseClosedListActivity.getSecondActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c001e));
        JoinCaseClosedListActivity.getThirdActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
        JoinCaseClosedListActivity.getTabButtonOne(activity).setVisibility(View.GONE);
        JoinCaseClosedListActivity.getTabButtonTwo(activity).setVisibility(View.VISIBLE);
        JoinCaseClosedListActivity.getTabButtonThree(activity).setVisibility(View.GONE);
        JoinCaseClosedListActivity.getBottomTabOne(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
        JoinCaseClosedListActivity.getBottomTabTwo(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0033));
        JoinCaseClosedListActivity.getBottomTabThree(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
        // Exactly one of the three tab layouts is left visible; the two sibling listeners follow
        // the same pattern for the other tabs.
        JoinCaseClosedListActivity.getRequireTab(activity).setVisibility(View.GONE);
        JoinCaseClosedListActivity.getActivityTab(activity).setVisibility(View.VISIBLE);
        JoinCaseClosedListActivity.getServiceTab(activity).setVisibility(View.GONE);
        // A fresh list view is built on every click, replacing whatever serviceList held before.
        activity.serviceList = new JoinClosedServiceListView(JoinCaseClosedListActivity.getActivityListView(activity), activity.mActivity);
    }
}
