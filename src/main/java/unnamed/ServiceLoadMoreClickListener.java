/*
 * Click listener whose every click calls getmoreListViewStart on the TabServiceListView it was
 * built with, starting that view's load-more step.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabServiceListView;

public final class ServiceLoadMoreClickListener implements View.OnClickListener {
	final TabServiceListView serviceListView;

	public ServiceLoadMoreClickListener(TabServiceListView view) {
		serviceListView = view;
	}

	@Override
	public final void onClick(View paramView) {
		serviceListView.getmoreListViewStart();
	}
}
