package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.selmerix.huying.event.ServiceReleaseActivity;
import com.selmerix.huying.event.ServiceReleaseSubmitActivity;
import com.mslibs.utils.MsStringUtils;

/**
 * The form's next-step button: checks the title, number, place and categories, then opens
 * ServiceReleaseSubmitActivity with them as the extras its submit listener reads ("service" too
 * when editing), in place of this form (after the release or edit, the result or the new view screen
 * follows on what was under the form).
 */
public final class PickCategoryClickListener implements android.view.View.OnClickListener
{
	final ServiceReleaseActivity activity;
	public PickCategoryClickListener(ServiceReleaseActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		String title = ServiceReleaseActivity.getTitleInput(activity).getText().toString().trim();
		String number = ServiceReleaseActivity.getNumberInput(activity).getText().toString().trim();
		String address = activity.addressText.getText().toString().trim();
		if (TextUtils.isEmpty(title))
		{
			activity.alert(activity.mContext, "请输入服务标题");
			return;
		}
		if (MsStringUtils.str2int(number) <= 0)
		{
			activity.alert(activity.mContext, "请输入可服务人数");
			return;
		}
		if (TextUtils.isEmpty(address))
		{
			activity.alert(activity.mContext, "请选择服务地点");
			return;
		}
		if (TextUtils.isEmpty(activity.categoryIdList))
		{
			activity.alert(activity.mContext, "请选择服务分类");
			return;
		}
		// "1,3," is sent as "1,3".
		String categoryId = activity.categoryIdList.endsWith(",") ? activity.categoryIdList.substring(0, activity.categoryIdList.length() - 1) : activity.categoryIdList;
		Intent intent = new Intent();
		intent.putExtra("title", title);
		intent.putExtra("lat", String.valueOf(ServiceReleaseActivity.getLatitude(activity)));
		intent.putExtra("lng", String.valueOf(ServiceReleaseActivity.getLongitude(activity)));
		intent.putExtra("address", address);
		intent.putExtra("distance", activity.selectedIndex);
		intent.putExtra("number", MsStringUtils.str2int(number));
		intent.putExtra("category_id", categoryId);
		intent.putExtra("isShow", ServiceReleaseActivity.getShowState(activity));
		intent.putExtra("isPush", ServiceReleaseActivity.getPushState(activity));
		if (ServiceReleaseActivity.getServiceResponse(activity) != null)
		{
			intent.putExtra("service", ServiceReleaseActivity.getServiceResponse(activity));
		}
		intent.setClass(activity.mActivity, ServiceReleaseSubmitActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
