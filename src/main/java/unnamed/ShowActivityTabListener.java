/*
 * Switches JoinCaseClosedListActivity to its third tab. The third action button gets one colour
 * resource and the other two get another; only the third tab button is shown, and the third bottom
 * tab gets its own background colour. Only the service tab layout stays visible, and a new
 * JoinClosedActivityListView is built on the service list view and stored in activityList.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinClosedActivityListView;
import com.selmerix.huying.user.JoinCaseClosedListActivity;

public final class ShowActivityTabListener implements android.view.View.OnClickListener
{
	final JoinCaseClosedListActivity activity;
	
	public ShowActivityTabListener( JoinCaseClosedListActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onClick(View view)
    {
        JoinCaseClosedListActivity.getFirstActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
        JoinCaseClosedListActivity.getSecondActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
        JoinCaseClosedListActivity.getThirdActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c001e));
        JoinCaseClosedListActivity.getTabButtonOne(activity).setVisibility(View.GONE);
        JoinCaseClosedListActivity.getTabButtonTwo(activity).setVisibility(View.GONE);
        JoinCaseClosedListActivity.getTabButtonThree(activity).setVisibility(View.VISIBLE);
        JoinCaseClosedListActivity.getBottomTabOne(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
        JoinCaseClosedListActivity.getBottomTabTwo(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
        JoinCaseClosedListActivity.getBottomTabThree(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0033));
        // Exactly one of the three tab layouts is left visible; the two sibling listeners follow
        // the same pattern for the other tabs.
        JoinCaseClosedListActivity.getRequireTab(activity).setVisibility(View.GONE);
        JoinCaseClosedListActivity.getActivityTab(activity).setVisibility(View.GONE);
        JoinCaseClosedListActivity.getServiceTab(activity).setVisibility(View.VISIBLE);
        // A fresh list view is built on every click, replacing whatever activityList held before.
        activity.activityList = new JoinClosedActivityListView(JoinCaseClosedListActivity.getServiceListView(activity), activity.mActivity);
    }
}
