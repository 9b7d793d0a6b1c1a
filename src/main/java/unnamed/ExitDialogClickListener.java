/*
 * Dialog button handler bound to one MainActivity. It dismisses the dialog first, so the dialog is
 * closed before the activity finishes.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.MainActivity;

/**
 * The OK button of MainActivity.showAlert: leaves the app.
 */
public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	public ExitDialogClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
