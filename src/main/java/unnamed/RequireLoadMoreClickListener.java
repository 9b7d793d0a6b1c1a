/*
 * Click listener whose every click calls getmoreListViewStart on the TabRequireListView it was
 * built with, starting that view's load-more step.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabRequireListView;

public final class RequireLoadMoreClickListener implements View.OnClickListener {
	final TabRequireListView requireListView;

	public RequireLoadMoreClickListener(TabRequireListView view) {
		requireListView = view;
	}

	@Override
	public final void onClick(View paramView) {
		requireListView.getmoreListViewStart();
	}
}
