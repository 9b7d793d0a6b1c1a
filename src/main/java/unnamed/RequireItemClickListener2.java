/*
 * Opens the require detail screen for a tapped row: the row's tag gives its position in mDataList,
 * and that item's id goes to RequireViewActivity under "id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.list.ReleaseOngoingRequireListView;
import com.selmerix.huying.type.RequireListResponse;

public final class RequireItemClickListener2 implements View.OnClickListener {
	final ReleaseOngoingRequireListView listView;

	public RequireItemClickListener2(
			ReleaseOngoingRequireListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {

		// The tag must be an Integer position in mDataList that refers to a RequireListResponse
		// rather than the "more" marker.
		int index = (Integer) v.getTag();

		RequireListResponse response = (RequireListResponse) listView.mDataList.get(index);
		Intent i = new Intent();
		i.putExtra("id", response.id);
		i.setClass(listView.mActivity,
				RequireViewActivity.class);
		listView.mActivity.startActivity(i);
	}
}
