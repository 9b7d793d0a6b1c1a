/*
 * Close button for the service evaluation screen; a click finishes the activity held in the
 * evaluation activity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ViewServiceEvaluateActivity;

public final class ServiceEvaluateCloseListener implements View.OnClickListener {
    final ViewServiceEvaluateActivity activity;

    @Override
    public final void onClick(View v)
    {
        (activity.mActivity).finish();
    }

    public ServiceEvaluateCloseListener(ViewServiceEvaluateActivity viewactivity)
    {
        activity = viewactivity;
    }
}
