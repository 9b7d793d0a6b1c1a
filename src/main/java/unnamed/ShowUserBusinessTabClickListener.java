/*
 * Switches the list screen to the user tab. It selects tab button two, hides the tab-two layout
 * and shows the tab-one layout, then loads the user list on pull list three with an empty keyword.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.BusinessListViewuser;

public final class ShowUserBusinessTabClickListener implements View.OnClickListener {
    final BusinessListActivity activity;

    public ShowUserBusinessTabClickListener(BusinessListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BusinessListActivity.getTabOneButton(activity).setSelected(false);
        BusinessListActivity.getTabTwoButton(activity).setSelected(true);
        // These visibility settings are the exact reverse of those in
        // ShowBusinessTabClickListener, so the two listeners toggle between the same pair of
        // layouts.
        BusinessListActivity.getTabTwoLayout(activity).setVisibility(View.GONE);
        BusinessListActivity.getTabOneLayout(activity).setVisibility(View.VISIBLE);

        // Pull list three is used, not pull list four, which the user search listeners fill with
        // keyword results.
        BusinessListActivity.setUserListView(activity, new BusinessListViewuser(BusinessListActivity.getPullListThree(activity), activity.mActivity, ""));
    }
}
