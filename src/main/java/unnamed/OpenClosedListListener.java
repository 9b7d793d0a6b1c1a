/*
 * Click listener on the JoinCaseActivity that starts JoinCaseClosedListActivity with an explicit
 * intent; the current screen is not finished, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.JoinCaseActivity;
import com.selmerix.huying.user.JoinCaseClosedListActivity;

public final class OpenClosedListListener
    implements android.view.View.OnClickListener
{
    final JoinCaseActivity activity;
    
    public OpenClosedListListener(JoinCaseActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, JoinCaseClosedListActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
