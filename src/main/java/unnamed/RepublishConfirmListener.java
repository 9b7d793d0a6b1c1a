/*
 * Confirm handler for the republish dialog: it copies the current requirement and its editable
 * fields into an Intent, then opens RequireReleaseActivity. The extras are the same as on the
 * "修改需求" path in RequireEditChatListener, plus "more" set to 9. That extra is the only thing that
 * tells the two launches apart.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.RequireReleaseActivity;
import com.selmerix.huying.event.RequireViewActivity;

final class RepublishConfirmListener
  implements DialogInterface.OnClickListener
{
  final RequireActionDialogListener owner;

  RepublishConfirmListener(RequireActionDialogListener owner) {
    this.owner = owner;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    Intent localIntent = new Intent();
    // The whole response object is sent as "require" alongside its separate fields, so its type
    // must be storable as an Intent extra.
    localIntent.putExtra("require",    RequireViewActivity.getListResponse(owner.activity));
    localIntent.putExtra("sort",       RequireViewActivity.getListResponse(owner.activity).sort);
    localIntent.putExtra("isPush",     RequireViewActivity.getListResponse(owner.activity).isPush);
    localIntent.putExtra("isShow",     RequireViewActivity.getListResponse(owner.activity).isShow);
    localIntent.putExtra("time",       RequireViewActivity.getListResponse(owner.activity).time);
    localIntent.putExtra("category_id", RequireViewActivity.getListResponse(owner.activity).category_id);
    localIntent.putExtra("title",       RequireViewActivity.getListResponse(owner.activity).title);
    // The address is sent under the shorter key "adr", which the receiving screen must read by
    // that name.
    localIntent.putExtra("adr",         RequireViewActivity.getListResponse(owner.activity).address);
    localIntent.putExtra("description", RequireViewActivity.getListResponse(owner.activity).description);
    localIntent.putExtra("reward",      RequireViewActivity.getListResponse(owner.activity).reward);
    // The four image fields are passed unchanged, in whatever form the response holds them.
    localIntent.putExtra("descImages",  RequireViewActivity.getListResponse(owner.activity).descImages);
    localIntent.putExtra("descImages2", RequireViewActivity.getListResponse(owner.activity).descImages2);
    localIntent.putExtra("rewardImages",RequireViewActivity.getListResponse(owner.activity).rewardImages);
    localIntent.putExtra("rewardImages2", RequireViewActivity.getListResponse(owner.activity).rewardImages2);
    localIntent.putExtra("more", 9);
    localIntent.setClass(owner.activity.mActivity, RequireReleaseActivity.class);
    owner.activity.startActivity(localIntent);
  }
}
