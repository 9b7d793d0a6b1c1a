/*
 * Negative-button handler for the location-failure dialog of LocationReceiveListener2: pressing it
 * finishes the activity behind the owner's push list view.
 */
package unnamed;

import android.content.DialogInterface;

final class ExitOnCancelClickListener implements DialogInterface.OnClickListener {
    final LocationReceiveListener2 owner;

    ExitOnCancelClickListener(LocationReceiveListener2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.pushListView.mActivity.finish();
    }
}
