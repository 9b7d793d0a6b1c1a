/*
 * Handles the server reply to a request and, on success, sends an HTML notice saying the named
 * service is completed and awaits acceptance. It shows the server's message, builds the notice,
 * and passes it to the activity's sendText along with the service's time, distance, coordinates
 * and the cached my_info details. It then closes the screen. A reply that fails to parse, and a
 * failed request, each only show a message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

public final class ServiceDoneCallBack extends CallBack {
	final ServiceReserveViewActivity activity;
	
	public ServiceDoneCallBack(ServiceReserveViewActivity main) {
		activity = main;
	}
	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			// Only the reply's message field is used; everything else in the notice is read from
			// the activity's cached applierResponse.
			ResetpwdResponse response = gson.fromJson(t, ResetpwdResponse.class);
    		activity.showMessage(response.message);
    		
    		String title = activity.applierResponse.service_info.title;
    		double Clat = MsStringUtils.str2double(activity.applierResponse.service_info.lat);
    		double Clng = MsStringUtils.str2double(activity.applierResponse.service_info.lng);
    		// A stored position that was never saved reads as -1.0 for each coordinate.
    		double Mlat = MsStringUtils.str2double(activity.preferences.getString("mlat", "-1.0"));
    		double Mlng = MsStringUtils.str2double(activity.preferences.getString("mlng", "-1.0"));
    		String Cdistance = ServiceReserveViewActivity.getDistance(Clat, Clng, Mlat, Mlng) + "千米";
    		
    		String innerHtml1 = "亲，服务"+"<font color=\"#FF0000\">"+"("+title+")"+"</font>"+"完成了！等待您的验收。您可以通过："+"<font color=\"#FF0000\">"+"我>我参与的事件>进行中的事件"+"</font>";
    		String innerHtml2 = "  对事件状态进行查看和操作。"+"<font color=\"#FF0000\">"+"[点击查看]"+"</font>";
    		String allInnerHtml = innerHtml1+innerHtml2;
    		// The notice goes to position B as text, together with position A, the fixed value 2
    		// and the apply id, which is -1 when absent.
    		activity.sendText(allInnerHtml, ServiceReserveViewActivity.getPositionB(activity)+"", title,
    		Validate.timeToString3(activity.applierResponse.createtime+""),
    		Cdistance, ServiceReserveViewActivity.getPositionA(activity)+"", 2+"", 
    		activity.getIntent().getIntExtra("apply_id", -1)+"", 
    		activity.applierResponse.my_info.avatar,
    		activity.applierResponse.my_info.type+"",
    		activity.applierResponse.my_info.sex+"",
    		activity.applierResponse.apply_count+"人",
    		activity.applierResponse.service_info.lat+"",
    		activity.applierResponse.service_info.lng+"");
    		
    		// sendText has already been called by this point, so the screen closes only after the
    		// notice is handed off.
    		activity.mActivity.finish();
    		
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			activity.showMessage("数据解析失败");
		}
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
	}
}
