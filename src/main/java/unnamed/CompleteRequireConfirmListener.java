/*
 * Confirm handler for the completion dialog: it calls finishRequire with the case id and the id of
 * the requirement's info record, and the reply goes to releaseCallBack.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireViewActivity;

final class CompleteRequireConfirmListener
  implements DialogInterface.OnClickListener
{
  final RequireActionDialogListener owner;

  CompleteRequireConfirmListener(RequireActionDialogListener owner)
  {
    this.owner = owner;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // info must be non-null at this point, or the call throws NullPointerException.
    new Api(owner.activity.releaseCallBack,   owner.activity.mApp).finishRequire(owner.activity.caseId,
    		RequireViewActivity.getListResponse(owner.activity).info.id);
  }
}
