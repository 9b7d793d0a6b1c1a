/*
 * Click handler for the finish list view's load-more control; each click calls
 * getmoreListViewStart on the view passed to the constructor.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedFinishListView;

/*
 *		按按钮加载更多信息
 */

public final class FinishGetMoreClickListener implements View.OnClickListener{
	
	final ReleaseClosedFinishListView listView;
	
	public FinishGetMoreClickListener(ReleaseClosedFinishListView RcalistView) {
		this.listView = RcalistView;
	}

	@Override
	public void onClick(View v) {	
		listView.getmoreListViewStart();			
	}
}
