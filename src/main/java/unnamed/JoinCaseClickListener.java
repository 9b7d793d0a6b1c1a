/*
 * Opens the list of cases the user joined, from the profile tab. No extras are passed, and the tab
 * stays on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.JoinCaseActivity;

/**
 * 我参与的案子
 */
public final class JoinCaseClickListener implements View.OnClickListener
{
    final TabMyActivity owner;

    public JoinCaseClickListener(TabMyActivity defaultFragment)
    {
	owner = defaultFragment;
    }

    @Override
    public final void onClick(View v) {
	Intent intent = new Intent();
	intent.setClass(owner.mActivity, JoinCaseActivity.class);
	owner.mActivity.startActivity(intent);
    }
}
