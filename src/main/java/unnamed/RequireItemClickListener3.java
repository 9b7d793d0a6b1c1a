/*
 * Opens RequireViewActivity for a tapped require-list row. The row index comes from the clicked
 * view's tag, and the RequireListResponse at that index in mDataList provides the id, user id, a
 * formatted time and a distance label. These go into the intent together with isrequire=1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.list.TabRequireListView;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

public final class RequireItemClickListener3 implements View.OnClickListener {
	final TabRequireListView requireListView;

	public RequireItemClickListener3(TabRequireListView view) {
		requireListView = view;
	}

	@Override
	public final void onClick(View paramView) {
		// The tag must be an Integer row index, and that row must hold a RequireListResponse
		// rather than the "more" marker string, or the casts throw.
		int position = ((Integer) paramView.getTag()).intValue();
		RequireListResponse localRequireListResponse = (RequireListResponse) requireListView.mDataList
				.get(position);
		Intent localIntent = new Intent();
		localIntent.putExtra("id", localRequireListResponse.id);
		localIntent.putExtra("user_id", localRequireListResponse.user.id);
		localIntent.putExtra("time",
				Validate.timeToString3(String.valueOf(localRequireListResponse.time)));
		// distance is parsed as kilometres and the four ranges below cannot overlap, so exactly
		// one label is stored: "150" gives ">100千米" and "2.7" gives "2千米" (truncated).
		if (MsStringUtils.str2double(localRequireListResponse.distance) >= 100.0D) {
			localIntent.putExtra("distance", ">100千米");
		}
		if ((MsStringUtils.str2double(localRequireListResponse.distance) < 100.0D)
				&& (MsStringUtils.str2double(localRequireListResponse.distance) >= 1.0D)) {
			localIntent.putExtra("distance",
					(int) MsStringUtils.str2double(localRequireListResponse.distance)
							+ "千米");
		}
		// Below 1 km the truncated product with 1000 picks metres: "0.35" gives 350, so "350米",
		// and "0.0125" gives 12, so "12米".
		if (((int) (1000.0D * MsStringUtils
				.str2double(localRequireListResponse.distance)) >= 10)
				&& ((int) (1000.0D * MsStringUtils
						.str2double(localRequireListResponse.distance)) < 1000)) {
			localIntent
					.putExtra(
							"distance",
							(int) (1000.0D * MsStringUtils
									.str2double(localRequireListResponse.distance))
									+ "米");
		}
		// A product under 10 takes this branch, and so does any negative value: "0.004" gives 4,
		// so "附近".
		if ((int) (1000.0D * MsStringUtils
				.str2double(localRequireListResponse.distance)) < 10) {
			localIntent.putExtra("distance", "附近");
		}
		localIntent.putExtra("isrequire", 1);
		localIntent.setClass(requireListView.mActivity,
				RequireViewActivity.class);
		requireListView.mActivity.startActivity(localIntent);
	}
}
