/*
 * Handles the reply after a service is modified. It shows the server message, labels the accept
 * button "修改服务" and makes it visible, and broadcasts "android.juyuan.action.service". It then
 * requests the service details again through view_case_service. The screen stays open on both
 * success and failure.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class ServiceModifyCallback extends CallBack{
	ServiceViewActivity activity;
	
	public ServiceModifyCallback(ServiceViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String t) {
        Gson json = new Gson();
        try {

            ResetpwdResponse ret = json.fromJson(t,
                    ResetpwdResponse.class);

        	activity.showMessage(ret.message);

        	ServiceViewActivity.getAcceptButton(activity).setText("修改服务");
        	ServiceViewActivity.getAcceptButton(activity).setVisibility(View.VISIBLE);
        	
        	Intent mIntent = new Intent();  
        	mIntent.setAction("android.juyuan.action.service");  
        	activity.sendBroadcast(mIntent); 

        	
        	// The activity is not finished here, unlike in ServiceCancelCallback, so the reply to
        	// this request reaches viewCallBack while the screen is still showing.
        	Api api = new Api(activity.viewCallBack, activity.mApp);
        	api.view_case_service(activity.caseId, activity.token);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onFailure(String t) {
		super.onFailure(t);

    	// A failed request only shows the text. The button and the screen are left as they were.
    	activity.showMessage(t);
	}
}
