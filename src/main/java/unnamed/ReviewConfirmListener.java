/*
 * Builds the intent for the evaluation screen from RequireViewActivity's loaded require and user.
 * It fills both the evaluation extras and the chat-notice extras, then starts the screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ViewCaseEvaluateActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

/**
 * Confirm for "评论": the applicant evaluates the poster. Opens ViewCaseEvaluateActivity with the
 * poster under "user", the require's id under "require" and "id", is_owner 0 (so it sends
 * user_comment), and the extras of the chat notice it sends afterwards.
 */
final class ReviewConfirmListener
implements DialogInterface.OnClickListener
{
	final RequireActionDialogListener owner;

	ReviewConfirmListener(RequireActionDialogListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		Intent intent = new Intent();
		intent.putExtra("user", RequireViewActivity.getUserInfo(owner.activity));
		intent.putExtra("require", RequireViewActivity.getListResponse(owner.activity).id);
		intent.putExtra("is_owner", 0);
		// The id is turned into a String here, as imageVIP, iamgeSex and the coordinates are
		// below, while "require", "id" and "apply_id" keep their own types.
		intent.putExtra("userId", RequireViewActivity.getUserInfo(owner.activity).id + "");
		intent.putExtra("name", RequireViewActivity.getUserInfo(owner.activity).nice_name);
		intent.putExtra("type", 1);
		intent.putExtra("title", RequireViewActivity.getListResponse(owner.activity).title);
		intent.putExtra("id", RequireViewActivity.getListResponse(owner.activity).id);
		// apply_id is taken from the require's info field.
		intent.putExtra("apply_id", RequireViewActivity.getListResponse(owner.activity).info.id);
		// createtime is turned into a string before Validate.timeToString3 formats it.
		intent.putExtra("time", Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(owner.activity).createtime)));
		// The distance is computed from the require's coordinates and the position saved in prefs
		// as mlat and mlng. Each of those defaults to "-1.0" when none is saved, and the result
		// gets the suffix "千米".
		intent.putExtra("distance", RequireViewActivity.getDistance(MsStringUtils.str2double(RequireViewActivity.getListResponse(owner.activity).lat),
				MsStringUtils.str2double(RequireViewActivity.getListResponse(owner.activity).lng),
				MsStringUtils.str2double(owner.activity.prefs.getString("mlat", "-1.0")),
				MsStringUtils.str2double(owner.activity.prefs.getString("mlng", "-1.0"))) + "千米");
		intent.putExtra("imageIcon", RequireViewActivity.getListResponse(owner.activity).user.avatar);
		intent.putExtra("imageVIP", RequireViewActivity.getListResponse(owner.activity).user.type + "");
		intent.putExtra("iamgeSex", RequireViewActivity.getListResponse(owner.activity).user.sex + "");
		// The applicant count is sent as text with "人" appended, so 3 becomes "3人".
		intent.putExtra("textNum", RequireViewActivity.getListResponse(owner.activity).apply_count + "人");
		intent.putExtra("caseLat", RequireViewActivity.getListResponse(owner.activity).lat + "");
		intent.putExtra("caseLng", RequireViewActivity.getListResponse(owner.activity).lng + "");
		intent.setClass(owner.activity.mActivity, ViewCaseEvaluateActivity.class);
		owner.activity.startActivity(intent);
	}
}
