/*
 * Sorts friendListView items by their latetime field, largest first, for the message tab; both
 * arguments are cast, so anything else in the list throws ClassCastException.
 */
package unnamed;

import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.type.friendListView;

import java.util.Comparator;

public final class FriendListLateTimeComparator implements Comparator<Object> {
	final TabMsgListView listView;

	public FriendListLateTimeComparator(TabMsgListView view) {
		listView = view;
	}

	@Override
	public final int compare(Object paramObject1, Object paramObject2) {
		friendListView localfriendListView1 = (friendListView) paramObject1;
		friendListView localfriendListView2 = (friendListView) paramObject2;
		// Returning 1 when the first value is smaller puts larger values first: latetime 5 against
		// 9 gives 1, so 9 sorts ahead.
		return localfriendListView1.latetime < localfriendListView2.latetime ? 1
				: (localfriendListView1.latetime == localfriendListView2.latetime ? 0 : -1);
	}
}
