/*
 * Forwards a list row click to the activity's onListItemClick, passing only the row position; the
 * clicked view and row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.selmerix.huying.msg.PickContactNoCheckboxActivity;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
	final PickContactNoCheckboxActivity activity;

	public ListItemClickListener(PickContactNoCheckboxActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.activity.onListItemClick(position);
	}
}
