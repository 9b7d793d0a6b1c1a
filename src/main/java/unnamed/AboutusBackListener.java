/*
 * Closes the about-us screen when its back control is clicked, by finishing the activity the owner
 * holds.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.AboutusActivity;

/**
 * 返回
 */
public  final class AboutusBackListener implements
	View.OnClickListener
{
    final AboutusActivity owner;

    public AboutusBackListener(AboutusActivity aboutusActivity)
    {
	owner = aboutusActivity;
    }

    @Override
    public final void onClick(View v) {
	owner.mActivity.finish();
    }
}
