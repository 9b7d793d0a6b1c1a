/*
 * Click handler for the system list's load-more control; all work happens in the list view's
 * getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.SystemListView;

public final class SystemListGetMoreClickListener implements View.OnClickListener {
	final SystemListView listView;

	public SystemListGetMoreClickListener(SystemListView listView) {
		this.listView = listView;
	}

	public final void onClick(View view) {
		listView.getmoreListViewStart();
	}
}
