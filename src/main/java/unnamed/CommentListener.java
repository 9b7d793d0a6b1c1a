/*
 * Positive-button handler for the comment dialog. It copies fields of the screen's loaded service
 * response and user info into one Intent and opens ViewServiceEvaluateActivity with it. Each value
 * is read afresh through ServiceViewActivity's static getters, so the service response (with its
 * info and user) and the user info must all be non-null when the button is pressed. Otherwise a
 * null dereference throws and no screen opens.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.event.ViewServiceEvaluateActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

final class CommentListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	CommentListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The extra keys below are the contract with the opened screen, so renaming one here
		// breaks the data it reads.
		Intent intent = new Intent();
		intent.putExtra("userInfo", ServiceViewActivity.getUserInfo(this.parent.activity));
		intent.putExtra("service", ServiceViewActivity.getServiceResponse(this.parent.activity).id);
		intent.putExtra("is_owner", ServiceViewActivity.getServiceResponse(this.parent.activity).is_owner);
		// The user id goes out as a String, while the service id above keeps its original type.
		intent.putExtra("userId", String.valueOf(ServiceViewActivity.getUserInfo(this.parent.activity).id));
		intent.putExtra("name", ServiceViewActivity.getUserInfo(this.parent.activity).nice_name);
		intent.putExtra("apply_id", ServiceViewActivity.getServiceResponse(this.parent.activity).info.id);
		intent.putExtra("type", 2);
		intent.putExtra("title", ServiceViewActivity.getServiceResponse(this.parent.activity).title);
		intent.putExtra("id", ServiceViewActivity.getServiceResponse(this.parent.activity).id);
		// createtime is turned into a String first because Validate.timeToString3 takes the text
		// form of the timestamp.
		intent.putExtra("time", Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).createtime)));
		// Distance is computed from the service's lat/lng and the position saved under
		// "mlat"/"mlng" in prefs. Any of these is parsed from text, with "-1.0" used when prefs
		// hold no saved position. The result gets the kilometre suffix, e.g. 3.5 becomes "3.5千米".
		intent.putExtra("distance", new StringBuilder(String.valueOf(ServiceViewActivity.getDistance(MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(this.parent.activity).lat), MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(this.parent.activity).lng), MsStringUtils.str2double(this.parent.activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(this.parent.activity.prefs.getString("mlng", "-1.0"))))).append("千米").toString());
		intent.putExtra("imageIcon", ServiceViewActivity.getServiceResponse(this.parent.activity).user.avatar);
		intent.putExtra("imageVIP", String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).user.type));
		intent.putExtra("iamgeSex", String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).user.sex));
		// The apply count gets the people suffix, so a count of 5 is sent as "5人".
		intent.putExtra("textNum", new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).apply_count)).append("人").toString());
		intent.putExtra("caseLat", String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).lat));
		intent.putExtra("caseLng", String.valueOf(ServiceViewActivity.getServiceResponse(this.parent.activity).lng));
		// mActivity serves as the Context for the explicit target, and the activity itself starts
		// it.
		intent.setClass(this.parent.activity.mActivity, ViewServiceEvaluateActivity.class);
		this.parent.activity.startActivity(intent);
	}
}
