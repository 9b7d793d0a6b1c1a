/*
 * Closes the event application screen when the bound view is tapped, by finishing the activity
 * held in mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventApplyViewActivity;

public final class CloseActivityClickListener2 implements View.OnClickListener {
    final EventApplyViewActivity activity;

	public CloseActivityClickListener2(EventApplyViewActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
