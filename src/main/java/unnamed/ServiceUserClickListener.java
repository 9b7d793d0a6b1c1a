/*
 * Opens the profile of the service's publisher when its view is clicked. A logged-out user is sent
 * to signin. A logged-in user gets an intent with the publisher id, type 2 and a copy of the
 * service's details. It opens BusinessViewActivity when the stored user info has type 1, and
 * UserViewActivity otherwise. Both intents carry the same extras and differ only in their target,
 * so a change to one should be mirrored in the other. All values come from the response and user
 * info that ServiceDetailCallback stored on the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.user.UserViewActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

public final class ServiceUserClickListener
	implements android.view.View.OnClickListener
{
	/**
	 * The activity whose stored service response, user info and preferences are read on each
	 * click.
	 */
	final ServiceViewActivity	activity;

	public ServiceUserClickListener(ServiceViewActivity serviceviewactivity)
	{
		activity = serviceviewactivity;
	}

	@Override
	public final void onClick(View view)
	{
		// The inner if/else has no braces, so the final else pairs with this login check, not with
		// the type check.
		if (activity.mApp.isLogged())
			// Business users open the business page, others the user page
			if (ServiceViewActivity.getUserInfo(activity).type == 1)
			{
				Intent intent = new Intent();
				// u_id is put as an int from the stored user info. The other publisher fields come
				// from the response's user, which ServiceDetailCallback stored as that same user
				// info.
				intent.putExtra("u_id", ServiceViewActivity.getUserInfo(activity).id);
				intent.putExtra("type", 2);
				intent.putExtra("title", ServiceViewActivity.getServiceResponse(activity).title);
				intent.putExtra("time", Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).createtime)));
				intent.putExtra("id", ServiceViewActivity.getServiceResponse(activity).id);
				// This is the same distance built in ServiceActionListener: coordinates parsed
				// from strings, with the prefs position defaulting to "-1.0" when unsaved, plus a
				// unit literal.
				intent.putExtra("distance", (new StringBuilder(String.valueOf(ServiceViewActivity.getDistance(MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(activity).lat), MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(activity).lng), MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0")))))).append("\u5343\u7C73").toString());
				intent.putExtra("imageIcon", ServiceViewActivity.getServiceResponse(activity).user.avatar);
				intent.putExtra("imageVIP", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).user.type))).toString());
				intent.putExtra("iamgeSex", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).user.sex))).toString());
				intent.putExtra("textNum", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).apply_count))).append("\u4EBA").toString());
				intent.putExtra("caseLat", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).lat))).toString());
				intent.putExtra("caseLng", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).lng))).toString());
				// The application id needs info to be present in the response; a null info throws
				// here.
				intent.putExtra("apply_id", ServiceViewActivity.getServiceResponse(activity).info.id);
				intent.setClass(activity.mActivity, BusinessViewActivity.class);
				activity.startActivity(intent);
			} else
			{
				// These are the same extras as the business branch in a different order; only the
				// target screen differs.
				Intent intent1 = new Intent();
				intent1.putExtra("u_id", ServiceViewActivity.getUserInfo(activity).id);
				intent1.putExtra("id", ServiceViewActivity.getServiceResponse(activity).id);
				intent1.putExtra("type", 2);
				intent1.putExtra("title", ServiceViewActivity.getServiceResponse(activity).title);
				intent1.putExtra("time", Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).createtime)));
				intent1.putExtra("distance", (new StringBuilder(String.valueOf(ServiceViewActivity.getDistance(MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(activity).lat), MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(activity).lng), MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0")))))).append("\u5343\u7C73").toString());
				intent1.putExtra("imageIcon", ServiceViewActivity.getServiceResponse(activity).user.avatar);
				intent1.putExtra("imageVIP", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).user.type))).toString());
				intent1.putExtra("iamgeSex", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).user.sex))).toString());
				intent1.putExtra("textNum", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).apply_count))).append("\u4EBA").toString());
				intent1.putExtra("caseLat", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).lat))).toString());
				intent1.putExtra("caseLng", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).lng))).toString());
				intent1.putExtra("apply_id", ServiceViewActivity.getServiceResponse(activity).info.id);
				intent1.setClass(activity.mActivity, UserViewActivity.class);
				activity.startActivity(intent1);
			}
		else
			activity.signin();
	}
}
