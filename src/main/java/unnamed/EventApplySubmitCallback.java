/*
 * Handles the reply to an event application sent by EventApplySubmitClickListener. On either
 * outcome it restores the submit button's enabled and clickable state. Success then moves on to
 * the result screen, while failure keeps the form open.
 */
package unnamed;

import android.content.Intent;

import com.selmerix.huying.event.EventApplyResultActivity;
import com.selmerix.huying.event.EventApplySubmitActivity;
import com.mslibs.api.CallBack;

public final class EventApplySubmitCallback extends CallBack {
    final EventApplySubmitActivity activity;

    public EventApplySubmitCallback(EventApplySubmitActivity eventapplysubmitactivity) {
        activity = eventapplysubmitactivity;
    }

    public final void onSuccess(String s) {
    	// The click listener disabled the button before sending the request. Restoring it here
    	// keeps the form usable if the user comes back.
    	EventApplySubmitActivity.getSubmitButton(activity).setEnabled(true);
    	EventApplySubmitActivity.getSubmitButton(activity).setClickable(true);
    	Intent intent = new Intent();
        intent.setClass(activity.mActivity, EventApplyResultActivity.class);
        activity.startActivity(intent);
        // Assignment runs after the result screen has been started and before the form is
        // finished.
        activity.Assignment();
        activity.mActivity.finish();
    }

    public final void onFailure(String s) {
        super.onFailure(s);
        EventApplySubmitActivity.getSubmitButton(activity).setEnabled(true);
        EventApplySubmitActivity.getSubmitButton(activity).setClickable(true);
        // The form stays open with the button re-enabled, and the failure text s is shown in an
        // alert.
        activity.showAlert(s);
    }
}
