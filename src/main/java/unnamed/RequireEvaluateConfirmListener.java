/*
 * Positive-button handler of the comment dialog. It opens ViewCaseEvaluateActivity and passes the
 * owner info, the stored apply id, the status that RequireAssignClickListener set, and the
 * requirement, user and distance details. It then finishes the activity. Unlike the chat listener,
 * it reads applierResponse whatever the "my" extra holds.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.event.ViewCaseEvaluateActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

final class RequireEvaluateConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	final RequireAssignClickListener owner;
	RequireEvaluateConfirmListener(RequireAssignClickListener param) 
	{
		owner = param;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.putExtra("user", RequireApplyViewActivity.getOwnerInfo(owner.activity));
		// The stored apply id is sent twice, under "require" and "id". "apply_id" carries
		// applierResponse.id, not the incoming intent extra.
		intent.putExtra("require", RequireApplyViewActivity.getApplyId(owner.activity));
		// RequireAssignClickListener set status in its onClick before this dialog was shown.
		intent.putExtra("is_owner", owner.activity.status);

		intent.putExtra("userId", owner.activity.applierResponse.info.id + "");
		intent.putExtra("name", owner.activity.applierResponse.info.nice_name);
		intent.putExtra("type", 1);
		intent.putExtra("title",owner.activity.applierResponse.require_info.title);
		intent.putExtra("id", RequireApplyViewActivity.getApplyId(owner.activity));
		intent.putExtra("apply_id", owner.activity.applierResponse.id);
		intent.putExtra(
				"time",
				Validate.timeToString3(String
						.valueOf(owner.activity.applierResponse.createtime)));

		// 活动的纬度
		double mylocationLat = MsStringUtils
				.str2double(owner.activity.applierResponse.require_info.lat);
		// 活动的经度
		double mylocationLng = MsStringUtils
				.str2double(owner.activity.applierResponse.require_info.lng);
		// 我的位置纬度
		double personalLat = MsStringUtils.str2double(owner.activity.preferences
				.getString("mlat", "-1.0"));
		// 我的位置经度
		double personalLng = MsStringUtils.str2double(owner.activity.preferences
				.getString("mlng", "-1.0"));

		// With no saved position, each user coordinate defaults to "-1.0" before the distance is
		// computed.
		double distance = RequireApplyViewActivity.getDistance(mylocationLat, mylocationLng,
				personalLat, personalLng);

		// 0.8 is sent as "0.8千米".
		intent.putExtra("distance", distance + "千米");
		intent.putExtra("imageIcon", owner.activity.applierResponse.my_info.avatar);// 我的头像
		intent.putExtra("imageVIP",owner.activity.applierResponse.my_info.type + "");// 我的类型
		intent.putExtra("iamgeSex", owner.activity.applierResponse.my_info.sex + "");// 我的性别

		// An applicant count of 5 becomes "5人".
		intent.putExtra("textNum", owner.activity.applierResponse.apply_count + "人");// 已报名人数

		intent.putExtra("caseLat", owner.activity.applierResponse.require_info.lat + "");// 活动的纬度
		intent.putExtra("caseLng", owner.activity.applierResponse.require_info.lng + "");// 活动的经度

		intent.setClass(owner.activity.mActivity, ViewCaseEvaluateActivity.class);
		// The evaluation screen is started before this one finishes, so the user lands on it.
		owner.activity.startActivity(intent);
		owner.activity.finish();
	}
}
