/*
 * When a release succeeds, it makes the submit button clickable, opens the release result screen,
 * finishes the submit screen and sends a broadcast with a fixed service action. When the request
 * fails, it makes the button clickable and shows the message.
 */
package unnamed;

import android.content.Intent;

import com.selmerix.huying.event.ServiceReleaseResultActivity;
import com.selmerix.huying.event.ServiceReleaseSubmitActivity;
import com.mslibs.api.CallBack;

public final class ReleaseSubmitCallBack extends CallBack
{
	final ServiceReleaseSubmitActivity activity;
	public ReleaseSubmitCallBack(ServiceReleaseSubmitActivity a)
	{
		super();
		activity = a;
	}
	 @Override
    public final void onSuccess(String r)
    {
		// Both outcomes restore the button, which the submit tap made unclickable.
		ServiceReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
	    Intent intent = new Intent();
	    intent.setClass(activity.mActivity, ServiceReleaseResultActivity.class);
	    activity.startActivity(intent);
	    activity.mActivity.finish();
	    Intent intent2 = (new Intent()).setAction("android.juyuan.action.service");
	    activity.sendBroadcast(intent2);
    }
	 @Override
    public final void onFailure(String msg)
    {
		super.onFailure(msg);
		ServiceReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		activity.showMessage(msg);
    }
}
