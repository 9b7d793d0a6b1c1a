/*
 * Click listener for the finish list view whose onClick is empty, so any view it is set on does
 * nothing when tapped.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedFinishListView;

/*
 *		点击时不做任何操作
 */

public final class FinishNoOpClickListener implements View.OnClickListener{
	
	final ReleaseClosedFinishListView listView;
	
	public FinishNoOpClickListener(ReleaseClosedFinishListView RcalistView) {
		this.listView = RcalistView;
	}

	@Override
	public void onClick(View v) {	
	}
}
