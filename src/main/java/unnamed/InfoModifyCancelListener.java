/*
 * Dialog button handler, held by an EmailChangeListener, that resets the email editing controls on
 * the holder's owner activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.selmerix.huying.user.InfoModifyActivity;

final class InfoModifyCancelListener implements DialogInterface.OnClickListener
{
    final EmailChangeListener holder;

    InfoModifyCancelListener(EmailChangeListener emailchangelistener)
    {
        holder = emailchangelistener;
    }

    /**
     * Hides the pick and save buttons, clears and re-enables the email field, shows the
     * pick-cancel button and city layout, and clears the address-changed flag.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        InfoModifyActivity.getPickButton(holder.owner).setVisibility(View.GONE);
        InfoModifyActivity.getEmailEdit(holder.owner).setText("");
        InfoModifyActivity.getEmailEdit(holder.owner).setEnabled(true);
        InfoModifyActivity.getPickCancelButton(holder.owner).setVisibility(View.VISIBLE);
        InfoModifyActivity.getCityLayout(holder.owner).setVisibility(View.VISIBLE);
        InfoModifyActivity.getSaveButton(holder.owner).setVisibility(View.GONE);
        // With the flag false, SaveInfoClickListener takes the selected address from the extra
        // field, and SaveInfoConfirmListener picks mode 1 or -1.
        InfoModifyActivity.setAddressChanged(holder.owner, false);
    }
}
