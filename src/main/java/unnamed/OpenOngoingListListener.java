/*
 * Click listener on the JoinCaseActivity that starts JoinCaseOngoingListActivity with an explicit
 * intent, leaving the current screen open beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.JoinCaseActivity;
import com.selmerix.huying.user.JoinCaseOngoingListActivity;

public final class OpenOngoingListListener implements android.view.View.OnClickListener
{
	
	final JoinCaseActivity activity;
	
	public OpenOngoingListListener( JoinCaseActivity activity)
	{
		this.activity = activity;
	}
	
    public final void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, JoinCaseOngoingListActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
