/*
 * Opens ServiceViewActivity for a tapped service-list row. The row index comes from the clicked
 * view's tag, and the ServiceListResponse at that index in mDataList provides the id, a formatted
 * createtime and a distance label. These go into the intent together with isservice=1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.TabServiceListView;
import com.selmerix.huying.type.ServiceListResponse;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

public final class ServiceItemClickListener2 implements View.OnClickListener {
	final TabServiceListView serviceListView;

	public ServiceItemClickListener2(TabServiceListView view) {
		serviceListView = view;
	}

	@Override
	public final void onClick(View paramView) {
		// The tag must be an Integer row index, and that row must hold a ServiceListResponse
		// rather than the "more" marker string, or the casts throw.
		int i = ((Integer) paramView.getTag()).intValue();
		ServiceListResponse localServiceListResponse1 = (ServiceListResponse) serviceListView.mDataList
				.get(i);
		Intent localIntent = new Intent();
		localIntent.putExtra("id", localServiceListResponse1.id);
		localIntent.putExtra("time", Validate
				.timeToString3(String.valueOf(localServiceListResponse1.createtime)));
		// distance is parsed as kilometres and the four ranges cannot overlap, so exactly one
		// label is stored: "120" gives ">100千米" and "3.9" gives "3千米".
		if (MsStringUtils.str2double(localServiceListResponse1.distance) >= 100.0D) {
			localIntent.putExtra("distance", ">100千米");
		}
		if ((MsStringUtils.str2double(localServiceListResponse1.distance) < 100.0D)
				&& (MsStringUtils
						.str2double(localServiceListResponse1.distance) >= 1.0D)) {
			localIntent.putExtra("distance",
					(int) MsStringUtils.str2double(localServiceListResponse1.distance)
							+ "千米");
		}
		// Below 1 km the truncated product with 1000 decides the label: "0.5" gives 500, so
		// "500米", while "0.009" gives 9, which falls to the "附近" branch.
		if (((int) (1000.0D * MsStringUtils
				.str2double(localServiceListResponse1.distance)) >= 10)
				&& ((int) (1000.0D * MsStringUtils
						.str2double(localServiceListResponse1.distance)) < 1000)) {
			localIntent
					.putExtra(
							"distance",
							(int) (1000.0D * MsStringUtils
									.str2double(localServiceListResponse1.distance))
									+ "米");
		}
		if ((int) (1000.0D * MsStringUtils
				.str2double(localServiceListResponse1.distance)) < 10) {
			localIntent.putExtra("distance", "附近");
		}
		localIntent.putExtra("isservice", 1);
		localIntent.setClass(serviceListView.mActivity,
				ServiceViewActivity.class);
		serviceListView.mActivity.startActivity(localIntent);
	}
}
