/*
 * Click listener whose every click calls getmoreListViewStart on the VenuesListView it was built
 * with, starting that view's load-more step.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.VenuesListView;

public final class VenuesLoadMoreClickListener implements View.OnClickListener {
	final VenuesListView venuesListView;

	public VenuesLoadMoreClickListener(VenuesListView view) {
		venuesListView = view;
	}

	@Override
	public final void onClick(View paramView) {
		venuesListView.getmoreListViewStart();
	}
}
