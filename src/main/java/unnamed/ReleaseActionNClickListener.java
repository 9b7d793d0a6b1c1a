/*
 * Reads the title, time and address text, and takes the category ids straight from the activity.
 * It stops with an alert at the first missing value. Otherwise it copies the form's state and
 * flags into extras and replaces the form with the submit screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.selmerix.huying.event.RequireReleaseActivity;
import com.selmerix.huying.event.RequireReleaseSubmitActivity;

/**
 * "下一步" of the release form: checks the title, the category, the time and the place, then
 * opens RequireReleaseSubmitActivity with them as the extras SubmitRequireClickListener reads.
 * When editing (a "require" was given) the old description, reward and pictures go along.
 */
public final class ReleaseActionNClickListener implements View.OnClickListener
{
	final RequireReleaseActivity activity;

	public ReleaseActionNClickListener(RequireReleaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		String title = RequireReleaseActivity.getTitleEdit(activity).getText().toString().trim();
		String time = RequireReleaseActivity.getTimeView(activity).getText().toString().trim();
		String address = activity.addressView.getText().toString().trim();
		// Checks run in the order title, category, time, address, and only the first failure is
		// alerted. Because of trim, a field holding only spaces counts as empty.
		if (TextUtils.isEmpty(title)) {
			activity.alert(activity.mContext, "请输入需求标题");
			return;
		}
		if (TextUtils.isEmpty(activity.categoryIds)) {
			activity.alert(activity.mContext, "请选择需求分类");
			return;
		}
		if (TextUtils.isEmpty(time)) {
			activity.alert(activity.mContext, "请选择时间");
			return;
		}
		if (TextUtils.isEmpty(address)) {
			activity.alert(activity.mContext, "请选择地点");
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("title", title);
		// The coordinates travel as strings, not doubles: "lat" comes from getPosX and "lng" from
		// getPosY.
		intent.putExtra("lat", RequireReleaseActivity.getPosX(activity) + "");
		intent.putExtra("lng", RequireReleaseActivity.getPosY(activity) + "");
		intent.putExtra("address", address);
		intent.putExtra("time", time);
		intent.putExtra("category_id", activity.categoryIds);
		intent.putExtra("isShow", RequireReleaseActivity.getShowFlag(activity));
		intent.putExtra("isPush", RequireReleaseActivity.getPushFlag(activity));
		intent.putExtra("more", activity.more);
		// These extras are added only when editing. On a new release they are absent, so whoever
		// reads them gets that reader's own default.
		if (RequireReleaseActivity.getRequireData(activity) != null) {
			intent.putExtra("require", RequireReleaseActivity.getRequireData(activity));
			intent.putExtra("description", RequireReleaseActivity.getDescriptionValue(activity));
			intent.putExtra("reward", RequireReleaseActivity.getRewardValue(activity));
			intent.putExtra("descImages", RequireReleaseActivity.getDescImages(activity));
			intent.putExtra("descImages2", RequireReleaseActivity.getDescImages2(activity));
			intent.putExtra("rewardImages", RequireReleaseActivity.getRewardImages(activity));
			intent.putExtra("rewardImages2", RequireReleaseActivity.getRewardImages2(activity));
		}
		// The submit screen is started before the form finishes. Back from the submit screen
		// therefore returns to whatever was under the form, not to the form.
		intent.setClass(activity.mActivity, RequireReleaseSubmitActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
	}
}
