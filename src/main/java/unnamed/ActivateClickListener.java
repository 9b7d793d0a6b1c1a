/*
 * Positive-button handler for the "激活" dialog. It builds an Api from the activity's signCallBack
 * and mApp, then calls activate with the activity's current eventId.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;

final class ActivateClickListener implements DialogInterface.OnClickListener {
	final StatusButtonClickListener owner;
    ActivateClickListener(StatusButtonClickListener owner) {
        super();
        this.owner = owner;
    }
    @Override
	public final void onClick(DialogInterface dialog, int which) {
		new Api(owner.act.signCallBack, owner.act.mApp).activate(owner.act.eventId, 3);
	}

}
