/*
 * Switches from the loading screen to SignupActivity: an explicit intent is started from
 * LoadingActivity's mActivity, and mActivity is then finished so that Back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.LoadingActivity;
import com.selmerix.huying.user.SignupActivity;

public final class OpenSignupClickListener implements View.OnClickListener {
    final LoadingActivity activity;

    public OpenSignupClickListener(LoadingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        final Intent intent = new Intent();
        intent.setClass(activity.mActivity, SignupActivity.class);
        activity.mActivity.startActivity(intent);
        activity.mActivity.finish();
    }
}
