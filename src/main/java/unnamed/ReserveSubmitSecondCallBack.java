package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ServiceReserveResultActivity;
import com.selmerix.huying.event.ServiceReserveSubmitActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

/**
 * Answer of a reservation made again (re_service_apply_sub): as ReserveSubmitCallBack, opens the
 * result screen, closes the form and tells the provider through Assignment.
 */
public final class ReserveSubmitSecondCallBack extends CallBack
{
	final ServiceReserveSubmitActivity activity;
	public ReserveSubmitSecondCallBack(ServiceReserveSubmitActivity a)
	{
		super();
		activity = a;
	}
	@Override
	public final void onSuccess(String r)
	{
		Gson gson = new Gson();
		try
		{
			ResetpwdResponse data = gson.fromJson(r, ResetpwdResponse.class);
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, ServiceReserveResultActivity.class);
			activity.startActivity(intent);
			activity.mActivity.finish();
			// The reservation keeps its id; an answer without one leaves the id the form was
			// opened with.
			if (data.apply_id > 0)
			{
				activity.applyId = data.apply_id;
			}
			activity.Assignment();
			ServiceReserveSubmitActivity.getSubmitButton(activity).setEnabled(true);
		}
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
			activity.showMessage(e.getMessage());
			ServiceReserveSubmitActivity.getSubmitButton(activity).setEnabled(true);
		}
	}
	@Override
	public final void onFailure(String msg)
	{
		super.onFailure(msg);
		activity.showMessage(msg);
		ServiceReserveSubmitActivity.getSubmitButton(activity).setEnabled(true);
	}
}
