/* The app's own class, missing from the first commit: the cancel button of msg.AlertDialog. */
package unnamed;

import android.view.View;

import com.selmerix.huying.msg.AlertDialog;

public final class AlertCancelClickListener implements View.OnClickListener {
	final AlertDialog activity;

	public AlertCancelClickListener(AlertDialog activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.cancel();
	}
}
