/*
 * Click listener whose every click calls getmoreListViewStart on the TabMsgListView it was built
 * with.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabMsgListView;

public final class MsgLoadMoreClickListener implements View.OnClickListener {
	final TabMsgListView listView;

	public MsgLoadMoreClickListener(TabMsgListView view) {
		listView = view;
	}

	@Override
	public final void onClick(View paramView) {
		listView.getmoreListViewStart();
	}
}
