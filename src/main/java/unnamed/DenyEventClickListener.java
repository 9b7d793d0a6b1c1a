/*
 * Sends the deny request for the current application when the deny view is tapped, reporting the
 * result to the activity's requireCallBack.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.EventApplyViewActivity;

public final class DenyEventClickListener implements View.OnClickListener {
    final EventApplyViewActivity activity;

	public DenyEventClickListener(EventApplyViewActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void onClick(View view) {

        // In "my" mode the ids saved by ApplyDetailCallBack are used; otherwise eventId and
        // applierId keep whatever the activity already set.
        if(this.activity.dataIntent.getIntExtra("my", -1) == 1) {
            this.activity.eventId = this.activity.sourceType;
            this.activity.applierId = this.activity.sourceIndex;
        }
        (new Api(this.activity.requireCallBack, this.activity.mApp)).denyEvent(this.activity.eventId, this.activity.applierId);
    }
}
