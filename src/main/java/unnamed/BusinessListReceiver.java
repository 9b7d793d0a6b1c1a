/*
 * Rebuilds the business list when the fbusinesslist broadcast arrives, creating a new
 * BusinessListView on pull list one with an empty keyword.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.BusinessListView;

public final class BusinessListReceiver extends BroadcastReceiver {
    final BusinessListActivity activity;

    public BusinessListReceiver(BusinessListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // BusinessViewFollowCallBack sends this action after a successful follow. Any other action
        // leaves the list as it is.
        if (intent.getAction().equals("com.selmerix.push.fbusinesslist")) {
            BusinessListActivity.setBusinessListView(activity, new BusinessListView(BusinessListActivity.getPullListOne(activity), activity.mActivity, ""));
        }
    }
}
