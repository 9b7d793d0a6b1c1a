/*
 * Handles the reply to cancelling a service. After it shows the server message, it measures the
 * distance from the saved position to the service and builds a cancellation notice. It then sends
 * that notice with the service details, requests the service again through view_case_service,
 * broadcasts "android.juyuan.action.service" and closes the screen. A failed request only shows
 * its text and leaves the screen open.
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

public final class ServiceCancelCallback extends CallBack{
	ServiceViewActivity activity;
	
	public ServiceCancelCallback(ServiceViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String t) {
        Gson json = new Gson();
        try {

            ResetpwdResponse ret = json.fromJson(t, ResetpwdResponse.class);

        	activity.showMessage(ret.message);

        	double lat = MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(activity).lat);
        	double lng = MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(activity).lng);

        	// The saved position is read from the prefs keys "mlat" and "mlng". When either key is
        	// missing, "-1.0" is used, so the distance is measured from that fallback value.
        	double mlatdouble = MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0"));
        	double mlngdouble = MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0"));

        	double dist = ServiceViewActivity.getDistance(lat,lng,mlatdouble,mlngdouble);

        	// The result of getDistance is used exactly as returned, with 千米 appended. For
        	// example, 3.2 becomes "3.2千米".
        	String distance = dist + "千米";
        	String msg = "亲，经过我思索，我不需要这项服务" + "<font color=\"#FF0000\"" + ">" + "(" + ServiceViewActivity.getServiceResponse(activity).title + ")" + "</font>" + "了！" + "您可以通过："+ "<font color=\"#FF0000\"" + ">" + "我>我发布的事件>已结束的事件" + "</font>" +"  对事件状态进行查看和操作。"+ "<font color=\"#FF0000\"" + ">" + "[点击查看]" + "</font>";

        	// The arguments run in this order: user id, title, time formatted by
        	// Validate.timeToString3, distance, service id, marker "2" and info id. They are
        	// followed by the avatar, user type, sex, apply count with 人 appended, and the
        	// coordinates.
        	activity.sendText(msg, ServiceViewActivity.getUserInfo(activity).id+"", ServiceViewActivity.getServiceResponse(activity).title, Validate.timeToString3(ServiceViewActivity.getServiceResponse(activity).createtime + ""), distance ,ServiceViewActivity.getServiceResponse(activity).id + "", "2", ServiceViewActivity.getServiceResponse(activity).info.id + "",ServiceViewActivity.getServiceResponse(activity).user.avatar ,ServiceViewActivity.getServiceResponse(activity).user.type + "",ServiceViewActivity.getServiceResponse(activity).user.sex + "",ServiceViewActivity.getServiceResponse(activity).apply_count + "人" , ServiceViewActivity.getServiceResponse(activity).lat + "", ServiceViewActivity.getServiceResponse(activity).lng + "");

        	Api api = new Api(activity.viewCallBack, activity.mApp);
        	// The reply to this request goes to the activity's viewCallBack. The broadcast below
        	// then notifies registered receivers before the screen is finished.
        	api.view_case_service(activity.caseId, activity.token);


        	Intent mIntent = new Intent();  
        	mIntent.setAction("android.juyuan.action.service");  
        	activity.sendBroadcast(mIntent); 
        	activity.mActivity.finish();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onFailure(String t) {
		super.onFailure(t);

    	// Unlike the case and event callbacks, a failed request here does not finish the activity.
    	activity.showMessage(t);
	}
}
