/*
 * Click listener that passes the tapped venue row back to the hosting LocationActivity through its
 * callback method.
 */
package unnamed;

import android.view.View;

import com.selmerix.baidumap.LocationActivity;
import com.selmerix.huying.list.VenuesListView;

public final class VenueItemClickListener implements View.OnClickListener {
	final VenuesListView venuesListView;

	public VenueItemClickListener(VenuesListView venuesListView) {
		this.venuesListView = venuesListView;
	}

	@Override
	public final void onClick(View paramView) {
		// The tag must be an Integer row index; the view's mActivity must be a LocationActivity,
		// or the cast below throws.
		int position = ((Integer) paramView.getTag()).intValue();
		Object venue = venuesListView.mDataList.get(position);
		((LocationActivity) this.venuesListView.mActivity).callback(venue);
	}
}
