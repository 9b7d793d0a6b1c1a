/*
 * Positive-button handler for the comment dialog. It packs the applier info, service id, the mode
 * flag, the applier's id and name, and the service's title, time, distance and coordinates into an
 * Intent, together with my_info details. It then opens the evaluation screen with that Intent and
 * finishes the current one. It relies on ServiceReserveButtonListener having set mode and, when
 * my=1, the applier info and service id before the dialog appeared.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.event.ViewServiceEvaluateActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

final class EvaluateConfirmListener implements DialogInterface.OnClickListener {
	
	final ServiceReserveButtonListener owner;
	
	EvaluateConfirmListener(ServiceReserveButtonListener listener) {
		owner = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		Intent intent = new Intent();
		intent.putExtra("userInfo", ServiceReserveViewActivity.getApplierInfo(owner.activity));
		intent.putExtra("service", ServiceReserveViewActivity.getServiceId(owner.activity));
		intent.putExtra("is_owner", owner.activity.mode);
		intent.putExtra("userId", owner.activity.applierResponse.info.id + "");
		intent.putExtra("name", owner.activity.applierResponse.info.nice_name);
		intent.putExtra("type", 2);
		intent.putExtra("title", owner.activity.applierResponse.service_info.title);
		// Unlike the other confirm listeners, apply_id here comes from the cached applierResponse,
		// not from the launching intent.
		intent.putExtra("apply_id", owner.activity.applierResponse.id);
		
		// The service id is sent twice, under both "service" and "id".
		intent.putExtra("id", ServiceReserveViewActivity.getServiceId(owner.activity));
		String time = Validate.timeToString3(owner.activity.applierResponse.createtime + "");
		intent.putExtra("time", time);
		double Clat = MsStringUtils.str2double(owner.activity.applierResponse.service_info.lat);
		double Clng = MsStringUtils.str2double(owner.activity.applierResponse.service_info.lng);
		// Own coordinates that were never stored read as -1.0.
		double Mlat = MsStringUtils.str2double(owner.activity.preferences.getString("mlat", "-1.0"));
		double Mlng = MsStringUtils.str2double(owner.activity.preferences.getString("mlng", "-1.0"));
		// The distance is passed as text with the kilometre unit appended.
		intent.putExtra("distance", ServiceReserveViewActivity.getDistance(Clat, Clng, Mlat, Mlng) + "千米");
		intent.putExtra("imageIcon", owner.activity.applierResponse.my_info.avatar);
		intent.putExtra("imageVIP", owner.activity.applierResponse.my_info.type + "");
		intent.putExtra("iamgeSex", owner.activity.applierResponse.my_info.sex + "");
		intent.putExtra("textNum", owner.activity.applierResponse.apply_count + "人");
		intent.putExtra("caseLat", owner.activity.applierResponse.service_info.lat + "");
		intent.putExtra("caseLng", owner.activity.applierResponse.service_info.lng + "");
		intent.setClass(owner.activity.mActivity, ViewServiceEvaluateActivity.class);
		owner.activity.startActivity(intent);
		// The current screen is closed after the evaluation screen starts, so it is not left
		// beneath it.
		owner.activity.finish();
	}
}
