package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.type.ServiceListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

/**
 * Opens the chat with the applier, with the service card extras ChatActivity shows (type 2 is a
 * service). With "my" equal to 1 the applier and service come from applierResponse, otherwise
 * from what the screen was started with.
 */
public final class ActionAClickListener implements View.OnClickListener {

	final ServiceReserveViewActivity activity;

	public ActionAClickListener(ServiceReserveViewActivity main) {
		activity = main;
	}

	@Override
	public final void onClick(View v) {
		UserInfo applier;
		ServiceListResponse service;
		int serviceId;
		if (activity.intent.getIntExtra("my", -1) == 1) {
			applier = activity.applierResponse.info;
			service = activity.applierResponse.service_info;
			serviceId = activity.applierResponse.service_id;
		} else {
			applier = ServiceReserveViewActivity.getApplierInfo(activity);
			service = ServiceReserveViewActivity.getServiceResponse(activity);
			serviceId = ServiceReserveViewActivity.getServiceId(activity);
		}
		UserInfo owner = activity.applierResponse != null ? activity.applierResponse.my_info : ServiceReserveViewActivity.getOwnerInfo(activity);

		Intent intent = new Intent();
		intent.putExtra("userId", applier.id + "");
		intent.putExtra("name", applier.nice_name);
		intent.putExtra("type", 2);
		intent.putExtra("title", service.title);
		intent.putExtra("id", serviceId);
		intent.putExtra("time", Validate.timeToString3(String.valueOf(service.createtime)));
		// Missing stored coordinates read as "-1.0", as in the other distance texts of this screen.
		double Clat = MsStringUtils.str2double(service.lat);
		double Clng = MsStringUtils.str2double(service.lng);
		double Mlat = MsStringUtils.str2double(activity.preferences.getString("mlat", "-1.0"));
		double Mlng = MsStringUtils.str2double(activity.preferences.getString("mlng", "-1.0"));
		intent.putExtra("distance", ServiceReserveViewActivity.getDistance(Clat, Clng, Mlat, Mlng) + "千米");
		intent.putExtra("apply_id", activity.getIntent().getIntExtra("apply_id", -1));
		intent.putExtra("imageIcon", owner.avatar);
		intent.putExtra("imageVIP", owner.type + "");
		intent.putExtra("iamgeSex", owner.sex + "");
		intent.putExtra("textNum", service.apply_count + "人");
		intent.putExtra("caseLat", service.lat + "");
		intent.putExtra("caseLng", service.lng + "");
		intent.setClass(activity.mActivity, ChatActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
