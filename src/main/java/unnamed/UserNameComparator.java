package unnamed;

import com.selmerix.huying.msg.PickContactNoCheckboxActivity;
import com.selmerix.huying.type.User;

import java.util.Comparator;

/**
 * Orders User objects by username, case-sensitively; both arguments must be User instances with
 * non-null usernames.
 */
public final class UserNameComparator implements Comparator {
	final PickContactNoCheckboxActivity activity;

	public UserNameComparator(PickContactNoCheckboxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		User user1 = (User) o1;
		User user2 = (User) o2;
		return user1.getUsername().compareTo(user2.getUsername());
	}
}
