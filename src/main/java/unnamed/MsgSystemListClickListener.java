/*
 * Click listener that starts SystemListActivity from the activity hosting the given
 * TabMsgListView, using an explicit intent with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.msg.SystemListActivity;

public final class MsgSystemListClickListener implements View.OnClickListener {
	final TabMsgListView listView;

	public MsgSystemListClickListener(TabMsgListView view) {
		listView = view;
	}

	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent();
		localIntent.setClass(listView.mActivity, SystemListActivity.class);
		listView.mActivity.startActivity(localIntent);
	}
}
