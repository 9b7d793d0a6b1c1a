/*
 * Click listener that finishes the JoinCaseActivity's mActivity, closing that screen.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.JoinCaseActivity;

public final class CloseCaseListener
    implements android.view.View.OnClickListener
{
    final JoinCaseActivity activity;
    
    public CloseCaseListener(JoinCaseActivity activity)
    {
    	this.activity = activity;
    }
    
    public final void onClick(View v)
    {
    	activity.mActivity.finish();
    }
}
