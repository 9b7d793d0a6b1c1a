/*
 * Click handler for the activity list view: every click calls getmoreListViewStart on the
 * ReleaseClosedActivityListView passed to the constructor.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedActivityListView;

/*
 *		按按钮加载更多信息
 */

public final class GetMoreClickListener implements View.OnClickListener{
	
	final ReleaseClosedActivityListView listView;
	
	public GetMoreClickListener(ReleaseClosedActivityListView RcalistView) {
		this.listView = RcalistView;
	}

	@Override
	public void onClick(View v) {
		listView.getmoreListViewStart();		
	}
}
