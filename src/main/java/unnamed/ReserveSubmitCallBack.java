/*
 * Handles the reservation submit response. It parses the reply into a ResetpwdResponse, opens the
 * reservation result screen, finishes the submit screen, records the returned apply_id on the
 * activity and calls Assignment. A parse error shows the exception message and a request failure
 * shows the server message. All three paths enable the submit button again.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ServiceReserveResultActivity;
import com.selmerix.huying.event.ServiceReserveSubmitActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class ReserveSubmitCallBack extends CallBack
{
	final ServiceReserveSubmitActivity activity;
	public ReserveSubmitCallBack(ServiceReserveSubmitActivity a)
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
			// finish only schedules the activity's end, so the activity object can still take the
			// id and run Assignment here.
			activity.applyId = data.apply_id;
			activity.Assignment();
	        ServiceReserveSubmitActivity.getSubmitButton(activity).setEnabled(true);
		}
		catch (JsonSyntaxException e)
		{
	        // A parse error is reported and the submit button is enabled again.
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
