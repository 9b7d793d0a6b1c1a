/*
 * Switches the list screen to the business tab. It selects tab button one, shows the tab-two
 * layout and hides the tab-one layout, then reloads the business list on pull list one.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.BusinessListView;

public final class ShowBusinessTabClickListener implements View.OnClickListener {
    final BusinessListActivity activity;

    public ShowBusinessTabClickListener(BusinessListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        BusinessListActivity.getTabOneButton(activity).setSelected(true);
        BusinessListActivity.getTabTwoButton(activity).setSelected(false);
        // Tab button one pairs with the tab-two layout here, and ShowUserBusinessTabClickListener
        // does the reverse.
        BusinessListActivity.getTabTwoLayout(activity).setVisibility(View.VISIBLE);
        BusinessListActivity.getTabOneLayout(activity).setVisibility(View.GONE);

        // The empty keyword matches the rebuild done by BusinessListReceiver, so the full list is
        // loaded.
        BusinessListActivity.setBusinessListView(activity, new BusinessListView(BusinessListActivity.getPullListOne(activity), activity.mActivity, ""));
    }
}
