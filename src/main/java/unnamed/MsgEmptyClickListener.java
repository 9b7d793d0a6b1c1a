/*
 * Click listener tied to a TabMsgListView whose onClick does nothing, so a click on its view
 * changes no state.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabMsgListView;

public final class MsgEmptyClickListener implements View.OnClickListener {
	final TabMsgListView listView;

	public MsgEmptyClickListener(TabMsgListView view) {
		listView = view;
	}

	@Override
	public final void onClick(View paramView) {
	}
}
