/*
 * Orders friend entries by the first character of info.first, comparing raw char values, so for
 * example 'A' (65) sorts before 'a' (97).
 */
package unnamed;

import com.selmerix.huying.list.TabContactsListBusinessView;
import com.selmerix.huying.type.friendListView;

import java.util.Comparator;

public final class ContactsFirstCharComparator implements Comparator<Object>{

	final TabContactsListBusinessView contactsView;

	ContactsFirstCharComparator(TabContactsListBusinessView contactsView){
		this.contactsView = contactsView;
	}


	@Override
	public final int compare(Object o1, Object o2) {

		friendListView entity1 = (friendListView) o1;
		friendListView entity2 = (friendListView) o2;
		// Both entries need a non-empty first, since an empty string yields an array with no index
		// 0 and throws.
		char c1 = entity1.info.first.toCharArray()[0];
		char c2 = entity2.info.first.toCharArray()[0];
		int val = c1 > c2 ? 1 : (c1 < c2 ? -1 : 0);
		return val;
	}
}
