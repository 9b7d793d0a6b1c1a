/*
 * Click handler that closes the screen by calling finish on the mActivity field of the
 * EventApplyListActivity it holds. The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventApplyListActivity;

public final class EventApplyListFinishListener implements View.OnClickListener {
    final EventApplyListActivity activity;

    public EventApplyListFinishListener(EventApplyListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
