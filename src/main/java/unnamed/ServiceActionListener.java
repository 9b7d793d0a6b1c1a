/*
 * Handles clicks on the accept button of the service view screen. It reads the button's current
 * label. When the user is logged in, one label opens ServiceReleaseActivity pre-filled with the
 * loaded service, and another opens ChatActivity with details of the service and its publisher.
 * Any other label does nothing. When logged out it calls signin. It reads the service response and
 * user info that ServiceDetailCallback stores on the activity, so a click before that load has
 * finished has no data to read.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.ServiceReleaseActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

public final class ServiceActionListener
	implements android.view.View.OnClickListener
{
	/**
	 * The activity whose views, preferences and loaded data this handler reads; it is set once in
	 * the constructor.
	 */
	final ServiceViewActivity	activity;

	public ServiceActionListener(ServiceViewActivity serviceviewactivity)
	{
		activity = serviceviewactivity;
	}

	@Override
	public final void onClick(View view)
	{
		// The action depends on the current label of the button
		String s = ServiceViewActivity.getAcceptButton(activity).getText().toString();
		// The login check comes first, so a logged-out user is sent to signin whatever the button
		// shows.
		if (activity.mApp.isLogged())
		{
			// This literal is the same one ServiceDetailCallback puts on the accept button for the
			// owner of a service in state 0.
			if (s.equals("\u4FEE\u6539\u670D\u52A1"))
			{
				Intent intent = new Intent();
				// Besides the whole response under "service", four of its fields are also put as
				// separate extras.
				intent.putExtra("service", ServiceViewActivity.getServiceResponse(activity));
				intent.putExtra("isPush", ServiceViewActivity.getServiceResponse(activity).isPush);
				intent.putExtra("isShow", ServiceViewActivity.getServiceResponse(activity).isShow);
				intent.putExtra("sort", ServiceViewActivity.getServiceResponse(activity).sort);
				intent.putExtra("category_id", ServiceViewActivity.getServiceResponse(activity).category_id);
				intent.setClass(activity.mActivity, ServiceReleaseActivity.class);
				activity.startActivity(intent);
			} else
			if (s.equals("\u53D1\u8D77\u804A\u5929"))
			{
				Intent intent1 = new Intent();
				// The user id is turned into a String here, unlike the int u_id that
				// ServiceUserClickListener sends.
				intent1.putExtra("userId", (new StringBuilder(String.valueOf(ServiceViewActivity.getUserInfo(activity).id))).toString());
				intent1.putExtra("name", ServiceViewActivity.getUserInfo(activity).nice_name);
				intent1.putExtra("id", ServiceViewActivity.getServiceResponse(activity).id);
				intent1.putExtra("type", 2);
				intent1.putExtra("apply_id", ServiceViewActivity.getServiceResponse(activity).info.id);
				intent1.putExtra("title", ServiceViewActivity.getServiceResponse(activity).title);
				intent1.putExtra("time", Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).createtime)));
				// Service coordinates are parsed from strings, and the user's own position comes
				// from the prefs keys mlat and mlng, defaulting to "-1.0" when never saved. If
				// getDistance returns 2.5, the extra is "2.5" followed by the unit literal.
				intent1.putExtra("distance", (new StringBuilder(String.valueOf(ServiceViewActivity.getDistance(MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(activity).lat), MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(activity).lng), MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0")))))).append("\u5343\u7C73").toString());
				intent1.putExtra("imageIcon", ServiceViewActivity.getServiceResponse(activity).user.avatar);
				intent1.putExtra("imageVIP", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).user.type))).toString());
				intent1.putExtra("iamgeSex", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).user.sex))).toString());
				intent1.putExtra("textNum", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).apply_count))).append("\u4EBA").toString());
				intent1.putExtra("caseLat", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).lat))).toString());
				intent1.putExtra("caseLng", (new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).lng))).toString());
				intent1.setClass(activity.mActivity, ChatActivity.class);
				// This starts the chat through activity.mActivity, whereas the edit branch starts
				// from the activity itself.
				activity.mActivity.startActivity(intent1);
			}
		} else
		{
			activity.signin();
		}
	}
}
