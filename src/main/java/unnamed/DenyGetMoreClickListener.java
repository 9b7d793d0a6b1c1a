/*
 * Click handler that calls getmoreListViewStart on the deny list view given to the constructor,
 * once per click.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedDenyListView;

public final class DenyGetMoreClickListener implements View.OnClickListener{
	
	final ReleaseClosedDenyListView listView;
	
	public DenyGetMoreClickListener(ReleaseClosedDenyListView RcalistView) {
		this.listView = RcalistView;
	}

	@Override
	public void onClick(View v) {
		listView.getmoreListViewStart();	
	}
}
