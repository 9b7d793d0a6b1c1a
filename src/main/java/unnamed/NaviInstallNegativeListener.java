/*
 * Cancel handler for the install dialog: a click does nothing beyond the dialog's own dismissal.
 */
package unnamed;

import android.content.DialogInterface;

final class NaviInstallNegativeListener implements DialogInterface.OnClickListener {
    final NaviClickListener owner;

    NaviInstallNegativeListener(NaviClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
