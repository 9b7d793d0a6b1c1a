/*
 * When an edit succeeds, it makes submit clickable, opens the service view screen with the edited
 * service's id, finishes the submit screen and sends the fixed service-action broadcast. A failure
 * makes the button clickable again and shows the message.
 */
package unnamed;

import android.content.Intent;

import com.selmerix.huying.event.ServiceReleaseSubmitActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.mslibs.api.CallBack;

public final class ServiceViewCallBack extends CallBack
{
	final ServiceReleaseSubmitActivity activity;
	public ServiceViewCallBack(ServiceReleaseSubmitActivity a)
	{
		super();
		activity = a;
	}
	 @Override
    public final void onSuccess(String r)
    {
		ServiceReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		Intent intent = new Intent();
		// Reads the loaded service, so this handler needs a service set on the activity.
		intent.putExtra("id", ServiceReleaseSubmitActivity.getService(activity).id);
		intent.setClass(activity.mActivity, ServiceViewActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
	    Intent intent3 = (new Intent()).setAction("android.juyuan.action.service");
	    activity.sendBroadcast(intent3);
    }
	 @Override
    public final void onFailure(String msg)
    {
		super.onFailure(msg);
		ServiceReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		activity.showMessage(msg);
    }
}
