/*
 * Closes the Description screen when its back control is clicked, by finishing the owner's
 * activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.Description;

/**
 * 返回
 */
public final class DescriptionBackListener implements View.OnClickListener
{
    final Description owner;

    public DescriptionBackListener(Description d)
    {
	owner = d;
    }

    @Override
    public final void onClick(View v) {
	owner.mActivity.finish();
    }
}
