/*
 * From JoinCaseClosedListActivity, starts JoinCaseActivity and then finishes the closed list
 * screen, so back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.JoinCaseActivity;
import com.selmerix.huying.user.JoinCaseClosedListActivity;

public final class OpenJoinCaseListener
    implements android.view.View.OnClickListener
{
   
	final JoinCaseClosedListActivity activity;
    
    public OpenJoinCaseListener(JoinCaseClosedListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, JoinCaseActivity.class);
        activity.mActivity.startActivity(intent);
        activity.mActivity.finish();
    }
}
