/* The app's own class, missing from the first commit: the OK button of msg.AlertDialog. */
package unnamed;

import android.view.View;

import com.selmerix.huying.msg.AlertDialog;

public final class AlertOkClickListener implements View.OnClickListener {
	final AlertDialog activity;

	public AlertOkClickListener(AlertDialog activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.ok();
	}
}
