/*
 * Click handler that closes the screen by calling finish on the mActivity field of the
 * EventApplyResultActivity it holds. The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventApplyResultActivity;

public final class EventApplyResultFinishListener implements View.OnClickListener {
    final EventApplyResultActivity activity;

    public EventApplyResultFinishListener(EventApplyResultActivity eventapplyresultactivity) {
        activity = eventapplyresultactivity;
    }

    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
