/*
 * Opens the settings screen from the profile tab without extras. The tab is not finished, so
 * pressing back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.SettingActivity;

/**
 * 打开设置页面
 */
public  final class SettingClickListener implements View.OnClickListener
{
    final TabMyActivity owner;

    public SettingClickListener(TabMyActivity myActivity)
    {
	owner = myActivity;
    }

    @Override
    public final void onClick(View v) {
	Intent intent = new Intent();
	intent.setClass(owner.mActivity, SettingActivity.class);
	owner.mActivity.startActivity(intent);
    }
}
