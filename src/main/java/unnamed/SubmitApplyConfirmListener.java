/*
 * Confirm handler for the "提交申请" dialog: it builds an Intent from the case id, the requirement,
 * the user info and display-ready strings, then starts RequireApplySubmitActivity from the owning
 * RequireViewActivity. Values are read from the activity at click time, not when the dialog was
 * created.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.RequireApplySubmitActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

final class SubmitApplyConfirmListener
implements DialogInterface.OnClickListener
{
	final RequireActionDialogListener owner;

	SubmitApplyConfirmListener(RequireActionDialogListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		Intent localIntent = new Intent();
		// The requirement id put under the same key below replaces this value, because an Intent
		// keeps one value per key.
		localIntent.putExtra("id", owner.activity.caseId);
		localIntent.putExtra("require", RequireViewActivity.getListResponse(owner.activity));
		localIntent.putExtra("user", RequireViewActivity.getUserInfo(owner.activity));

		// StringBuilder converts the numeric id to a String, so the receiver must read it with a
		// string getter.
		localIntent.putExtra("userId", new StringBuilder().append(RequireViewActivity.getUserInfo(owner.activity).id).toString());
		localIntent.putExtra("name", RequireViewActivity.getUserInfo(owner.activity).nice_name);
		localIntent.putExtra("type", 1);
		localIntent.putExtra("title", RequireViewActivity.getListResponse(owner.activity).title);
		// info must already be loaded; if it is null, this line throws NullPointerException.
		localIntent.putExtra("apply_id", RequireViewActivity.getListResponse(owner.activity).info.id);
		localIntent.putExtra("id", RequireViewActivity.getListResponse(owner.activity).id);
		// createtime is converted to a String and formatted by Validate.timeToString3 before it is
		// sent.
		localIntent.putExtra(
				"time",
				Validate.timeToString3(String.valueOf(RequireViewActivity
						.getListResponse(owner.activity).createtime)));
		// This is the distance between the requirement's lat/lng and the saved "mlat"/"mlng"
		// preferences, which fall back to "-1.0". The result is text ending in "千米".
		localIntent
				.putExtra(
						"distance",
						new StringBuilder().append(
								RequireViewActivity.getDistance(MsStringUtils
										.str2double(RequireViewActivity
												.getListResponse(owner.activity).lat),
										MsStringUtils
												.str2double(RequireViewActivity
														.getListResponse(owner.activity).lng),
										MsStringUtils
												.str2double(owner.activity.prefs
														.getString("mlat", "-1.0")),
										MsStringUtils
												.str2double(owner.activity.prefs
														.getString("mlng", "-1.0"))))
								.append("千米").toString());
		localIntent.putExtra("imageIcon", RequireViewActivity.getListResponse(owner.activity).user.avatar);
		localIntent.putExtra(
				"imageVIP",
				new StringBuilder().append(RequireViewActivity.getListResponse(owner.activity).user.type)
						.toString());
		localIntent.putExtra(
				"iamgeSex",
				new StringBuilder().append(RequireViewActivity.getListResponse(owner.activity).user.sex)
						.toString());
		// The applicant count has "人" appended, so a count of 4 gives "4人".
		localIntent.putExtra(
				"textNum",
				new StringBuilder().append(
						RequireViewActivity.getListResponse(owner.activity).apply_count).append("人")
						.toString());
		// The coordinates are also sent as plain strings, separately from the formatted distance.
		localIntent.putExtra("caseLat",
				new StringBuilder().append(RequireViewActivity.getListResponse(owner.activity).lat).toString());
		localIntent.putExtra("caseLng",
				new StringBuilder().append(RequireViewActivity.getListResponse(owner.activity).lng).toString());

		localIntent.setClass(owner.activity.mActivity,
				RequireApplySubmitActivity.class);
		owner.activity.startActivity(localIntent);
	}
}
