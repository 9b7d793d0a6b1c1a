/*
 * Click listener on the JoinCaseActivity that starts ParticipateClosedActivity with an explicit
 * intent; the current screen is not finished, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.JoinCaseActivity;
import com.selmerix.huying.user.ParticipateClosedActivity;

public final class OpenClosedCasesListener
    implements android.view.View.OnClickListener
{
    final JoinCaseActivity activity;
    
    public OpenClosedCasesListener(JoinCaseActivity activity)
    {
    	this.activity = activity;
    }
    
    public final void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, ParticipateClosedActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
