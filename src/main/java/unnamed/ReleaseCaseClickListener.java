/*
 * Opens the list of cases the user published, from the profile tab. No extras are passed, and the
 * tab stays on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.ReleaseCaseActivity;

/**
 * 我发布的案子
 */
public final class ReleaseCaseClickListener implements View.OnClickListener
{
    final TabMyActivity owner;

    public ReleaseCaseClickListener(TabMyActivity defaultFragment)
    {
	owner = defaultFragment;
    }

    @Override
    public final void onClick(View v) {
	Intent intent = new Intent();
	intent.setClass(owner.mActivity, ReleaseCaseActivity.class);
	owner.mActivity.startActivity(intent);
    }
}
