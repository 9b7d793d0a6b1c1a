/*
 * Click handler for the case tab's load-more control; it only calls the tab view's
 * getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabCaseListView;

public final class TabCaseGetMoreClickListener implements View.OnClickListener {
	final TabCaseListView tabView;

	public TabCaseGetMoreClickListener(TabCaseListView tabView) {
		this.tabView = tabView;
	}

	public final void onClick(View v) {
		tabView.getmoreListViewStart();
	}
}
