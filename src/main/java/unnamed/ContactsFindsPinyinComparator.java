/*
 * Orders contact list items by the first character of info.first alone. It is used to sort the
 * contacts finds reply so that contacts sharing an initial sit together before headings are
 * inserted.
 */
package unnamed;

import com.selmerix.huying.list.TabContactsFindsListView;
import com.selmerix.huying.type.friendListView;

import java.util.Comparator;

public final class ContactsFindsPinyinComparator implements Comparator<Object> {
	final TabContactsFindsListView tabView;

	ContactsFindsPinyinComparator(TabContactsFindsListView tabView) {
		this.tabView = tabView;
	}

	public final int compare(Object o1, Object o2) {
		friendListView a = (friendListView) o1;
		friendListView b = (friendListView) o2;

		// Only the first UTF-16 char is compared, so 'A' (65) sorts before 'a' (97). An empty
		// info.first throws ArrayIndexOutOfBoundsException, and any entry that is not a
		// friendListView fails the cast.
		char acha = a.info.first.toCharArray()[0], bcha = b.info.first
				.toCharArray()[0];

		if (acha > bcha) {
			return 1;
		}
		// equal initials must compare as equal to keep the comparator consistent
		if (acha == bcha) {
			return 0;
		}
		return -1;
	}
}
