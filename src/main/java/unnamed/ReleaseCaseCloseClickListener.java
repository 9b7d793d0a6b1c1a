/*
 * Click handler that closes the release-case screen by finishing the activity held in its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.ReleaseCaseActivity;

public final class ReleaseCaseCloseClickListener implements View.OnClickListener {
    final ReleaseCaseActivity activity;

    public ReleaseCaseCloseClickListener(ReleaseCaseActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
