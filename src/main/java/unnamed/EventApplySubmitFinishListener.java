package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventApplySubmitActivity;

public final class EventApplySubmitFinishListener implements View.OnClickListener {
    final EventApplySubmitActivity activity;

    public EventApplySubmitFinishListener(EventApplySubmitActivity eventapplysubmitactivity) {
        activity = eventapplysubmitactivity;
    }

    /**
     * Leaves the submit form without sending; any typed remark is dropped.
     */
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
