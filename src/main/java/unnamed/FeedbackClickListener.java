/*
 * Opens the online feedback screen from the profile tab. The tab activity is not finished, so
 * pressing back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.FeedbackActivity;

/**
 * 在线反馈
 */
public  final class FeedbackClickListener implements View.OnClickListener
{
    final TabMyActivity owner;

    public FeedbackClickListener(TabMyActivity defaultFragment)
    {
	owner = defaultFragment;
    }

    @Override
    public final void onClick(View v) {
	Intent intent = new Intent();
	intent.setClass(owner.mActivity, FeedbackActivity.class);
	owner.mActivity.startActivity(intent);
    }
}
