/*
 * Click handler for the require list view's load-more control; each click calls
 * getmoreListViewStart on the view given to the constructor.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedRequireListView;

/*
 *		按按钮加载更多信息
 */

public final class RequireGetMoreClickListener implements View.OnClickListener{
	
	final ReleaseClosedRequireListView listView;
	
	public RequireGetMoreClickListener(ReleaseClosedRequireListView RcalistView) {
		this.listView = RcalistView;
	}

	@Override
	public void onClick(View v) {	
		listView.getmoreListViewStart();			
	}
}
