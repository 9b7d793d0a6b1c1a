/*
 * Click handler that opens ReleaseClosedActivity from the release-case screen, using an explicit
 * intent built on that screen's mActivity context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.ReleaseCaseActivity;
import com.selmerix.huying.user.ReleaseClosedActivity;

public final class ReleaseCaseOpenClosedClickListener implements View.OnClickListener {
    final ReleaseCaseActivity activity;

    public ReleaseCaseOpenClosedClickListener(ReleaseCaseActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, ReleaseClosedActivity.class);
        // The current screen is not finished, so it stays under the new one on the back stack.
        this.activity.mActivity.startActivity(intent);
    }
}
