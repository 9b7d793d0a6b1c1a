/*
 * Positive-button handler for the service-reservation dialog. It opens
 * ServiceReserveSubmitActivity with the whole service response and user info objects and a set of
 * display fields flattened to strings. Each field is read through ServiceViewActivity's static
 * getters, so the service response (with its info and user) and the user info must be non-null
 * when confirming. Otherwise a null dereference throws and the submit screen never opens. Unlike
 * ReReserveSubmitListener, it sends no "re_sub" extra.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.ServiceReserveSubmitActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

final class ReserveConfirmListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	ReserveConfirmListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		// Passing the full objects lets the submit screen read any field, while the flat extras
		// below carry ready-formatted text.
		intent.putExtra("service", ServiceViewActivity.getServiceResponse(this.parent.activity));
		intent.putExtra("user", ServiceViewActivity.getUserInfo(this.parent.activity));
		intent.putExtra("userId", String.valueOf(ServiceViewActivity.getUserInfo(this.parent.activity).id));
		intent.putExtra("name", ServiceViewActivity.getUserInfo(this.parent.activity).nice_name);
		intent.putExtra("apply_id", ServiceViewActivity.getServiceResponse(this.parent.activity).info.id);
		intent.putExtra("type", 2);
		intent.putExtra("title", ServiceViewActivity.getServiceResponse(this.parent.activity).title);
		intent.putExtra("id", ServiceViewActivity.getServiceResponse(this.parent.activity).id);
		// The timestamp is stringified before Validate.timeToString3 formats it for display.
		intent.putExtra("time", Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).createtime)));
		// Distance uses the service's lat/lng and the "mlat"/"mlng" prefs, with "-1.0" as the text
		// default when no position is saved. The value is suffixed with kilometres, e.g. 0.8 gives
		// "0.8千米".
		intent.putExtra("distance", new StringBuilder(String.valueOf(ServiceViewActivity.getDistance(MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(this.parent.activity).lat), MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(this.parent.activity).lng), MsStringUtils.str2double(this.parent.activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(this.parent.activity.prefs.getString("mlng", "-1.0"))))).append("千米").toString());
		intent.putExtra("imageIcon", ServiceViewActivity.getServiceResponse(this.parent.activity).user.avatar);
		intent.putExtra("imageVIP", String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).user.type));
		intent.putExtra("iamgeSex", String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).user.sex));
		// The apply count is shown with the people suffix, e.g. 7 gives "7人".
		intent.putExtra("textNum", new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).apply_count)).append("人").toString());
		intent.putExtra("caseLat", String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).lat));
		intent.putExtra("caseLng", String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).lng));
		intent.setClass(this.parent.activity.mActivity, ServiceReserveSubmitActivity.class);
		this.parent.activity.startActivity(intent);
	}
}
