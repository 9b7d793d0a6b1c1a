/*
 * Gathers the release form and sends it. Title, coordinates, address, distance, number, category
 * id and the show and push flags come from the intent that started the screen. The description and
 * reward text come from the edit fields, and both image values come from the activity. The button
 * is disabled first. The form is then sent as an edit when a service is loaded, or as a new
 * release otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceReleaseSubmitActivity;

public final class ServiceSubmitClickListener implements android.view.View.OnClickListener
{
	final ServiceReleaseSubmitActivity activity;
	public ServiceSubmitClickListener(ServiceReleaseSubmitActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		Intent intent = activity.getIntent();
		String title = intent.getStringExtra("title");
		String latitude = intent.getStringExtra("lat");
		String longitude = intent.getStringExtra("lng");
		String address = intent.getStringExtra("address");
		// Int extras that are missing default to 0, and missing string extras are passed on as
		// returned.
		int distance = intent.getIntExtra("distance", 0);
		int number = intent.getIntExtra("number", 0);
		String categoryId = intent.getStringExtra("category_id");
		String descriptions = ServiceReleaseSubmitActivity.getDescriptionEdit(activity).getText().toString();
		String account = ServiceReleaseSubmitActivity.getRewardEdit(activity).getText().toString();
		int showState = intent.getIntExtra("isShow", 0);
		int pushState = intent.getIntExtra("isPush", 0);
		// Blocks repeat taps while the request runs; the response handlers for the release and
		// edit requests make it clickable again.
		ServiceReleaseSubmitActivity.getSubmitButton(activity).setClickable(false);
		// A loaded service means an existing entry is edited, with its id sent first.
		if(ServiceReleaseSubmitActivity.getService(activity) != null)
		{
			// Edit replies go to rewardImageCallBack, while new releases below use
			// descImageCallBack.
			new Api(activity.rewardImageCallBack,activity.mApp).editServic(ServiceReleaseSubmitActivity.getService(activity).id, title, latitude, longitude, address, distance, number, categoryId, descriptions,
			ServiceReleaseSubmitActivity.getDescImage2(activity), account, ServiceReleaseSubmitActivity.getRewardImage2(activity), showState, pushState);
		}
		else
		{
			new Api(activity.descImageCallBack,activity.mApp).service_release(title, latitude, longitude, address, distance, number, categoryId, descriptions,
			ServiceReleaseSubmitActivity.getDescImage2(activity), account, ServiceReleaseSubmitActivity.getRewardImage2(activity), showState, pushState);
		}
	}
}
