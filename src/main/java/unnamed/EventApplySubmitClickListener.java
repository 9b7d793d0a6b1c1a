/*
 * Click handler that sends the remark typed on EventApplySubmitActivity for the activity's
 * eventId. The reply goes to the activity's callBack. The button is disabled first so that no
 * second request can be sent while one is pending.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.EventApplySubmitActivity;

import java.io.PrintStream;

public final class EventApplySubmitClickListener implements View.OnClickListener {
    final EventApplySubmitActivity activity;

    public EventApplySubmitClickListener(EventApplySubmitActivity eventapplysubmitactivity) {
        activity = eventapplysubmitactivity;
    }

    public final void onClick(View view) {
    	String remark = EventApplySubmitActivity.getRemarkInput(activity).getText().toString();
    	EventApplySubmitActivity.getSubmitButton(activity).setEnabled(false);
    	// When reSubmit is 1, the re-submit request is sent and the button is only disabled. In
    	// every other case the first-time request is sent and the button is also made unclickable.
    	if(activity.reSubmit == 1){
    		PrintStream out = System.out;
    		Api api = new Api(activity.callBack,activity.mApp);
			api.re_event_apply_sub(activity.eventId, remark);
    	}else{
    		EventApplySubmitActivity.getSubmitButton(activity).setClickable(false);
    		Api api = new Api(activity.callBack,activity.mApp);
			api.event_apply_sub(activity.eventId, remark);
    	}
    }
}
