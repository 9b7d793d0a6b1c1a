/*
 * Click handler that opens ReleaseGoingActivity from the release-case screen, using an explicit
 * intent built on its mActivity context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.ReleaseCaseActivity;
import com.selmerix.huying.user.ReleaseGoingActivity;

public final class ReleaseCaseOpenGoingClickListener implements View.OnClickListener {
    final ReleaseCaseActivity activity;

    public ReleaseCaseOpenGoingClickListener(ReleaseCaseActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, ReleaseGoingActivity.class);
        // The current screen is not finished, so it stays under the new one on the back stack.
        this.activity.mActivity.startActivity(intent);
    }
}
