/*
 * Cancel handler for the "提交申请" dialog. It performs no action.
 */
package unnamed;

import android.content.DialogInterface;

final class SubmitApplyDismissListener
implements DialogInterface.OnClickListener
{
  final RequireActionDialogListener owner;

  SubmitApplyDismissListener(RequireActionDialogListener owner) {
    this.owner = owner;
  }

  /**
   * The body is empty because the AlertDialog closes itself after the button is clicked.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
