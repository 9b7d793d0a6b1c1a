/*
 * Orders friend entries by the first character of info.first. A blank or null first is first
 * filled from the pinyin of nice_name's first character and written back to the entry.
 */
package unnamed;

import com.selmerix.huying.list.TabContactsListView;
import com.selmerix.huying.type.friendListView;
import com.selmerix.huying.widget.HanZiToPinYin;

import java.util.Comparator;

/**
 * 对获取用户列表返回的参数进行拼音处理
 *
 */
public final class ContactsPinyinComparator implements Comparator<Object>{

	final TabContactsListView contactsView;

	ContactsPinyinComparator(TabContactsListView contactsView){
		this.contactsView = contactsView;
	}

	@Override
	public final int compare(Object o1, Object o2) {

		friendListView entity1 = (friendListView) o1;
		String str1 = entity1.info.first;
		// The empty-string test cannot throw on null, so a null first still reaches the second
		// test; nice_name must be non-empty here, or charAt(0) throws.
		if("".equals(entity1.info.first) || entity1.info.first==null){
			str1 = HanZiToPinYin.toPinYin(entity1.info.nice_name.charAt(0));
			entity1.info.first = str1;
		}
		friendListView entity2 = (friendListView) o2;
		String str2 = entity2.info.first;
		if("".equals(entity2.info.first) || entity2.info.first==null){
			str2 = HanZiToPinYin.toPinYin(entity2.info.nice_name.charAt(0));
			entity2.info.first = str2;
		}
		char c1 = str1.toCharArray()[0];
		char c2 = str2.toCharArray()[0];
		// Only the first character counts, so "an" and "ai" tie and keep their input order under
		// the stable Collections.sort.
		int val = c1 > c2 ? 1 : (c1 < c2 ? -1 : 0);
		return val;
	}
}
