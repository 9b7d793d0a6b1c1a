/*
 * Negative-button handler of the logout dialog that does nothing, so the dialog just closes and no
 * sign-out steps run.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * owner is kept, but onClick does not read it.
 */
final class SettingLogoutCancelListener implements DialogInterface.OnClickListener {
   final SettingLogoutClickListener owner;

   SettingLogoutCancelListener(SettingLogoutClickListener owner) {
      this.owner = owner;
   }

   public final void onClick(DialogInterface dialog, int which) {
   }
}
