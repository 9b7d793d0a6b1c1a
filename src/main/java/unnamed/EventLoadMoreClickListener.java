/*
 * Starts fetching the next page of events when the "load more" row is tapped, delegating entirely
 * to the event tab view.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.selmerix.huying.list.TabEventListView;

public final class EventLoadMoreClickListener implements OnClickListener{

	final TabEventListView eventView;

	public EventLoadMoreClickListener(final TabEventListView eventView){
		this.eventView = eventView;
	}

	@Override
	public void onClick(View v) {
		eventView.getmoreListViewStart();
	}
}
