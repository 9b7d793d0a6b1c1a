/*
 * Click listener that starts SettingActivity and then finishes the InfoModifyActivity's screen, so
 * back does not return to the info form.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.InfoModifyActivity;
import com.selmerix.huying.user.SettingActivity;

public final class OpenSettingListener
    implements android.view.View.OnClickListener
{
	
	final InfoModifyActivity activity;
	
	public OpenSettingListener( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, SettingActivity.class);
        activity.mActivity.startActivity(intent);
        activity.mActivity.finish();
    }
}
