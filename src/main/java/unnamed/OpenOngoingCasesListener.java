/*
 * Click listener on the JoinCaseActivity that starts ParticipateGoingActivity with an explicit
 * intent; the current screen stays open, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.JoinCaseActivity;
import com.selmerix.huying.user.ParticipateGoingActivity;

public final class OpenOngoingCasesListener
    implements android.view.View.OnClickListener
{
    final JoinCaseActivity activity;
    
    public OpenOngoingCasesListener(JoinCaseActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, ParticipateGoingActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
