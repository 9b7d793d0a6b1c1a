/*
 * Switches JoinCaseClosedListActivity to its first tab. The first action button gets one colour
 * resource and the other two get another; only the first tab button is shown, and the first bottom
 * tab gets its own background colour. Only the require tab layout stays visible, and a new
 * JoinClosedRequireListView is built on the require list view and stored in requireList.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinClosedRequireListView;
import com.selmerix.huying.user.JoinCaseClosedListActivity;

public final class ShowRequireTabListener
    implements android.view.View.OnClickListener
{
	
	final JoinCaseClosedListActivity activity;
	
	public ShowRequireTabListener( JoinCaseClosedListActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onClick(View v)
    {
        JoinCaseClosedListActivity.getFirstActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c001e));
        JoinCaseClosedListActivity.getSecondActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
        JoinCaseClosedListActivity.getThirdActionButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
        JoinCaseClosedListActivity.getTabButtonOne(activity).setVisibility(View.VISIBLE);
        JoinCaseClosedListActivity.getTabButtonTwo(activity).setVisibility(View.GONE);
        JoinCaseClosedListActivity.getTabButtonThree(activity).setVisibility(View.GONE);
        JoinCaseClosedListActivity.getBottomTabOne(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0033));
        JoinCaseClosedListActivity.getBottomTabTwo(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
        JoinCaseClosedListActivity.getBottomTabThree(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
        // Exactly one of the three tab layouts is left visible; the two sibling listeners follow
        // the same pattern for the other tabs.
        JoinCaseClosedListActivity.getRequireTab(activity).setVisibility(View.VISIBLE);
        JoinCaseClosedListActivity.getActivityTab(activity).setVisibility(View.GONE);
        JoinCaseClosedListActivity.getServiceTab(activity).setVisibility(View.GONE);
        // A fresh list view is built on every click, replacing whatever requireList held before.
        activity.requireList = new JoinClosedRequireListView(JoinCaseClosedListActivity.getRequireListView(activity), activity.mActivity);
    }
}
