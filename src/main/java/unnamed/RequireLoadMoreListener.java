/*
 * Click handler for the require list's load-more footer: any click, on any view, calls
 * getmoreListViewStart to fetch more items.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseOngoingRequireListView;

public final class RequireLoadMoreListener implements View.OnClickListener {
	final ReleaseOngoingRequireListView listView;

	public RequireLoadMoreListener(
			ReleaseOngoingRequireListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {
		listView.getmoreListViewStart();
	}
}
