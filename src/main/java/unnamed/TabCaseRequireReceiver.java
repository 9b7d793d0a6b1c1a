/*
 * Rebuilds the requirement list when the require action broadcast arrives. The existing list view
 * is replaced with one built from an empty keyword, sort mode 0, the activity's default
 * coordinates and district "2".
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.list.TabRequireListView;
import com.selmerix.huying.tab.TabCaseActivity;

public final class TabCaseRequireReceiver extends BroadcastReceiver {
    final TabCaseActivity activity;

    public TabCaseRequireReceiver(TabCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with any other action are ignored.
        if (action.equals("android.juyuan.action.require"))
            TabCaseActivity.setRequireListView(this.activity, new TabRequireListView(TabCaseActivity.getRefreshListR(this.activity), this.activity.mActivity, "", 0, this.activity.defaultLatitude, this.activity.defaultLongitude, "", "2"));
    }
}
