/*
 * Click handler that opens the detail screen for one system message and passes the row's
 * SystemResponse in the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.list.SystemListView;
import com.selmerix.huying.msg.SystemviewActivity;
import com.selmerix.huying.type.SystemResponse;

public final class SystemItemClickListener implements View.OnClickListener {
	final SystemListView listView;
	private final SystemResponse response;

	public SystemItemClickListener(SystemListView listView,
			SystemResponse response) {
		this.listView = listView;
		this.response = response;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		// This putExtra overload applies only because SystemResponse is Serializable or
		// Parcelable; the detail screen reads it back under "systemResponse".
		intent.putExtra("systemResponse", response);
		intent.setClass(listView.mActivity, SystemviewActivity.class);
		listView.mActivity.startActivity(intent);
	}
}
