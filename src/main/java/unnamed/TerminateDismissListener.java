/*
 * Cancel handler for the terminate dialog. It performs no action.
 */
package unnamed;

import android.content.DialogInterface;

final class TerminateDismissListener
implements DialogInterface.OnClickListener
{
  final RequireActionDialogListener owner;

  TerminateDismissListener(RequireActionDialogListener owner) {
    this.owner = owner;
  }

  /**
   * Left empty because the dialog dismisses itself when this button is pressed.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
