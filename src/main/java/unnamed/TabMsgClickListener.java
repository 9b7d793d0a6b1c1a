/*
 * A click listener for the message tab whose onClick has an empty body, so clicks on the attached
 * view do nothing.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.tab.TabMsgActivity;

public final class TabMsgClickListener implements View.OnClickListener {
    final TabMsgActivity activity;

	public TabMsgClickListener(TabMsgActivity tabMsgActivity) {
		this.activity = tabMsgActivity;
	}

	@Override
	public final void onClick(View v) {
	}
}
