/*
 * From JoinCaseOngoingListActivity, starts JoinCaseActivity and then finishes the list screen, so
 * back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.JoinCaseActivity;
import com.selmerix.huying.user.JoinCaseOngoingListActivity;

public final class OpenJoinCaseFromOngoingListener implements android.view.View.OnClickListener
{
    final JoinCaseOngoingListActivity activity;
    
    public OpenJoinCaseFromOngoingListener(JoinCaseOngoingListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, JoinCaseActivity.class);
        activity.mActivity.startActivity(intent);
        // Finishing after startActivity lets the new screen replace this one.
        activity.mActivity.finish();
    }
}
