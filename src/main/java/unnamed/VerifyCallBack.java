/*
 * Handles a server reply carrying a message, after a service has been accepted. On success it
 * parses the reply with Gson and shows its message. It then sends a notice about the loaded
 * service to the user, asks the server to reload the case view and broadcasts an action. Finally
 * it closes the screen. Failures show the failure text after the base CallBack handling.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

public final class VerifyCallBack extends CallBack {
	final ServiceViewActivity activity;

	public VerifyCallBack(ServiceViewActivity activity) {
		this.activity = activity;
	}

	public final void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			ResetpwdResponse response = gson.fromJson(json, ResetpwdResponse.class);
			this.activity.showMessage(response.message);
			// Distance is computed from the service's lat/lng and the saved "mlat"/"mlng" prefs
			// (text default "-1.0"). It is suffixed with kilometres, e.g. 2.0 gives "2.0千米".
			String distance = new StringBuilder(String.valueOf(ServiceViewActivity.getDistance(MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(this.activity).lat), MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(this.activity).lng), MsStringUtils.str2double(this.activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(this.activity.prefs.getString("mlng", "-1.0"))))).append("千米").toString();
			// The notice tells the recipient the service was accepted and asks for a review,
			// saying a good review is given automatically after 7 days. It also points to where
			// the event can be found. The arguments follow in order: user id, title, formatted
			// time, distance, service id, "2", info id, avatar, user type, sex, apply count with
			// the people suffix, lat and lng.
			this.activity.sendText("亲，您提交的服务<font color=\"#FF0000\">(" + ServiceViewActivity.getServiceResponse(this.activity).title + ")</font>已验收！请记得给我评价哦，如果7天内没有给予好评，系统将自动给予好评。您可以通过：<font color=\"#FF0000\">我>我发布的事件>进行中的事件</font>  对事件状态进行查看和操作。<font color=\"#FF0000\">[点击查看]</font>", String.valueOf(ServiceViewActivity.getUserInfo(this.activity).id), ServiceViewActivity.getServiceResponse(this.activity).title, Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(this.activity).createtime)), distance, String.valueOf(ServiceViewActivity.getServiceResponse(this.activity).id), "2", String.valueOf(ServiceViewActivity.getServiceResponse(this.activity).info.id), ServiceViewActivity.getServiceResponse(this.activity).user.avatar, String.valueOf(ServiceViewActivity.getServiceResponse(this.activity).user.type), String.valueOf(ServiceViewActivity.getServiceResponse(this.activity).user.sex), new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(this.activity).apply_count)).append("人").toString(), String.valueOf(ServiceViewActivity.getServiceResponse(this.activity).lat), String.valueOf(ServiceViewActivity.getServiceResponse(this.activity).lng));
			// The case view is requested again with the activity's token so viewCallBack receives
			// the updated state.
			new Api(this.activity.viewCallBack, this.activity.mApp).view_case_service(this.activity.caseId, this.activity.token);
			Intent intent = new Intent();
			intent.setAction("android.juyuan.action.service");
			// The broadcast lets any receiver registered for "android.juyuan.action.service" react
			// to the change.
			this.activity.sendBroadcast(intent);
			// Finishing comes last, after the notice, reload request and broadcast have all been
			// issued from this activity.
			this.activity.mActivity.finish();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	public final void onFailure(String message) {
		super.onFailure(message);
		this.activity.showMessage(message);
	}
}
