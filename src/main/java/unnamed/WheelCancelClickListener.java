package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventReleaseActivity;

/**
 * Cancel of the date and time wheels: closes the dialog and leaves the time as it was.
 */
public final class WheelCancelClickListener implements View.OnClickListener {
	final EventReleaseActivity activity;

	public WheelCancelClickListener(EventReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EventReleaseActivity.getDialog(activity).dismiss();
	}
}
