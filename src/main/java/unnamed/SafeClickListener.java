/*
 * Opens the security settings screen from the profile tab; nothing is passed, and the tab stays
 * open beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.SafeActivity;

/**
 * 打开安全设置
 */
public final class SafeClickListener implements View.OnClickListener
{
    final TabMyActivity owner;

    public SafeClickListener(TabMyActivity defaultFragment)
    {
	owner = defaultFragment;
    }

    @Override
    public final void onClick(View v) {
	Intent intent = new Intent();
	intent.setClass(owner.mActivity, SafeActivity.class);
	owner.mActivity.startActivity(intent);
    }
}
