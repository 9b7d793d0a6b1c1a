/*
 * Click handler with an empty onClick; attaching it makes a view clickable without any action.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.SystemListView;

public final class SystemListEmptyClickListener implements View.OnClickListener {
	final SystemListView listView;

	public SystemListEmptyClickListener(SystemListView listView) {
		this.listView = listView;
	}

	public final void onClick(View view) {
	}
}
