/*
 * Opens EventViewActivity when clicked, using the list view's mActivity both as the intent's
 * context and to start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.list.ReleaseClosedActivityListView;

/*
		跳转到事宜详情
*/


public final class OpenEventClickListener implements View.OnClickListener{
	
	final ReleaseClosedActivityListView listView;
	
	public OpenEventClickListener(ReleaseClosedActivityListView RcalistView) {
		this.listView = RcalistView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// No extras are added, so the opened screen receives no id or other data from this list.
		intent.setClass(listView.mActivity , EventViewActivity.class);
		listView.mActivity.startActivity(intent);
	}
}
