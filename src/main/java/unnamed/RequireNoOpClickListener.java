/*
 * Click listener for the require list view whose onClick is empty, so any view it is attached to
 * ignores taps.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedRequireListView;

/*
 *		点击时不做任何操作
 */

public final class RequireNoOpClickListener implements View.OnClickListener{
	
	final ReleaseClosedRequireListView listView;
	
	public RequireNoOpClickListener(ReleaseClosedRequireListView RcalistView) {
		this.listView = RcalistView;
	}

	@Override
	public void onClick(View v) {	
	}
}
