package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceReserveSubmitActivity;

/**
 * Submit of the reservation form: checks the time, the place and the details, then reserves
 * (service_apply_sub, answered to reserveSubmitCallBack), or reserves again when the form was
 * opened with "re_sub" 1 (re_service_apply_sub with the reservation's id, answered to
 * reserveSubmitSecondCallBack). The button stays disabled until the answer.
 */
public final class ReserveSubmitClickListener implements View.OnClickListener
{
	final ServiceReserveSubmitActivity activity;
	public ReserveSubmitClickListener(ServiceReserveSubmitActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		String time = ServiceReserveSubmitActivity.getTimeText(activity).getText().toString().trim();
		String address = ServiceReserveSubmitActivity.getAddressText(activity).getText().toString().trim();
		String description = ServiceReserveSubmitActivity.getRemarkEdit(activity).getText().toString().trim();
		if (TextUtils.isEmpty(time))
		{
			activity.showMessage("请选择预约时间");
			return;
		}
		if (TextUtils.isEmpty(address))
		{
			activity.showMessage("请选择服务地点");
			return;
		}
		if (TextUtils.isEmpty(description))
		{
			activity.showMessage("请填写预约说明");
			return;
		}
		ServiceReserveSubmitActivity.getSubmitButton(activity).setEnabled(false);
		if (activity.reSubFlag == 1)
		{
			new Api(activity.reserveSubmitSecondCallBack, activity.mApp).re_service_apply_sub(activity.serviceId2, time, description, address,
					ServiceReserveSubmitActivity.getLatitude(activity), ServiceReserveSubmitActivity.getLongitude(activity), activity.applyId);
		}
		else
		{
			new Api(activity.reserveSubmitCallBack, activity.mApp).service_apply_sub(activity.serviceId2, time, description, address,
					ServiceReserveSubmitActivity.getLatitude(activity), ServiceReserveSubmitActivity.getLongitude(activity));
		}
	}
}
