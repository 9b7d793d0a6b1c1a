/*
 * Click handler that calls getmoreListViewStart on the cancel list view given to the constructor,
 * once per click.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedCancelListView;

public final class CancelGetMoreClickListener implements View.OnClickListener{
	
	final ReleaseClosedCancelListView listView;
	
	public CancelGetMoreClickListener(ReleaseClosedCancelListView RcalistView) {
		this.listView = RcalistView;
	}

	@Override
	public void onClick(View v) {
		listView.getmoreListViewStart();	
	}
}
