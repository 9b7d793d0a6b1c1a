/*
 * Network callback that parses the response into RequireApplierResponse, stores it on the activity
 * and fills in only the address text, then dismisses the progress indicator and shows the content
 * scroll view.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.type.RequireApplierResponse;
import com.mslibs.api.CallBack;

public final class ServiceReserveAddressCallback extends CallBack {

	final ServiceReserveViewActivity activity;
	public ServiceReserveAddressCallback(ServiceReserveViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.applierResponse = gson.fromJson(t, RequireApplierResponse.class);
			
			ServiceReserveViewActivity.getExtraText(activity).setText(activity.applierResponse.address);
			activity.dismissProgress();
			ServiceReserveViewActivity.getContentScrollView(activity).setVisibility(View.VISIBLE);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			activity.dismissProgress();
			ServiceReserveViewActivity.getContentScrollView(activity).setVisibility(View.VISIBLE);
			onFailure(t);
		}
	}

	@Override
	public final void onFailure(String t) {
		super.onFailure(t);
	}
}
