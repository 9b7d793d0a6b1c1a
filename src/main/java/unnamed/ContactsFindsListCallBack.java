/*
 * Handles the server reply for the contacts finds tab: the JSON is parsed into friendListView
 * items, sorted by the first character of info.first, and placed in the tab view's mDataList
 * according to actionType. Load (1) and refresh (2) rebuild the list, optionally after two fixed
 * rows, and add a heading string before each run of contacts, recording run start positions in the
 * tab's line index map. Get-more (3) appends only. Every reply, failed or not, resets actionType
 * to 0 and hides progress.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.TabContactsFindsListView;
import com.selmerix.huying.type.friendListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class ContactsFindsListCallBack extends CallBack {
	final TabContactsFindsListView tabView;

	public ContactsFindsListCallBack(TabContactsFindsListView tabView) {
		this.tabView = tabView;
	}

	public final void onSuccess(String data) {
		PrintStream out = System.out;
		Gson gson = new Gson();
		// The token supplies ArrayList<friendListView> as the full generic type, so Gson creates
		// typed elements.
		Type type = new ContactsFindsListTypeToken(this).getType();
		// A new map on every success except get-more, so initials from earlier loads are
		// dropped.
		if (tabView.actionType != 3) {
			TabContactsFindsListView.setLineIndex(tabView, new HashMap());
		}
		// Left null when the JSON cannot be parsed; each branch checks it, so the list is still
		// cleared and finished.
		ArrayList friend = null;
		try {
			friend = gson.fromJson(data, type);
			if (friend != null) {
			for (Object friend1 : friend) {
			}
			// Collections.sort is stable, so contacts sharing an initial keep their server order
			// while runs of the same initial become adjacent for the heading loop.
			Collections.sort(friend, new ContactsFindsPinyinComparator(
					this.tabView));
			for (Object friend1 : friend) {

			}
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		int size;
		String currentFirst;
		// 1 is the initial load, 2 a refresh and 3 load-more; other values leave mDataList
		// untouched.
		switch (tabView.actionType) {
			case 1:
				tabView.mLVIsList.clear();
				tabView.mDataList.clear();
				int idx;
				// With the stored "type" preference at 0 (also the default when unset), two fixed
				// rows "friend" and "business" head the list, and index counting starts after them
				// at 2.
				if (tabView.preferences.getInt("type", 0) == 0) {
					tabView.mDataList.add("friend");
					tabView.mDataList.add("business");
					idx = 2;
				} else {
					idx = 0;
				}
				if (friend != null) {
					currentFirst = "";
					// Example with type 0 and initials A, A, B: mDataList is
					// ["friend","business","A",a1,a2,"B",b1]; A maps to 3 and B to 6, the indexes
					// of the first contact in each section.
					for (int i = 0; i < friend.size(); i++) {
						tabView.friendList = (friendListView) friend.get(i);
						if (!tabView.friendList.info.first.equals(currentFirst)) {
							currentFirst = tabView.friendList.info.first;
							tabView.mDataList.add(tabView.friendList.info.first);
							idx++;
							TabContactsFindsListView.getLineIndex(tabView)
									.put(currentFirst, idx);
						}
						tabView.mDataList.add(tabView.friendList);
						idx++;
					}
				}

				System.out.print("%%%%%%%%%%%%%%%%%%%%%%%%%%%%"
						+ TabContactsFindsListView.getLineIndex(tabView));
				tabView.initListViewFinish();
				break;
			// Appended rows get no headings or index entries, which is why the line index map was
			// kept for this mode.
			case 3:
				if (friend != null) {
					for (int i = 0; i < friend.size(); i++) {
						size = tabView.mDataList.size();
						tabView.mDataList.add(size, friend.get(i));
					}
				}
				tabView.getmoreListViewFinish();
				break;
			// Same rebuild as the initial load, including the fixed rows for preference type 0;
			// only the finishing call differs.
			case 2:
				tabView.mLVIsList.clear();
				tabView.mDataList.clear();
				int j;
				if (tabView.preferences.getInt("type", 0) == 0) {
					tabView.mDataList.add("friend");
					tabView.mDataList.add("business");
					j = 2;
				} else {
					j = 0;
				}
				if (friend != null) {
					currentFirst = "";
					for (int i = 0; i < friend.size(); i++) {
						tabView.friendList = (friendListView) friend.get(i);
						if (!tabView.friendList.info.first.equals(currentFirst)) {
							currentFirst = tabView.friendList.info.first;
							tabView.mDataList.add(tabView.friendList.info.first);
							j++;
							TabContactsFindsListView.getLineIndex(tabView)
									.put(currentFirst, j);

						}
						tabView.mDataList.add(tabView.friendList);
						j++;
					}
				}
				String indexText = "%%%%%%%%%%%%%%%%%%%%%%%%%%%%"
						+ TabContactsFindsListView.getLineIndex(tabView);
				tabView.refreshListViewFinish();
				break;
		}
		// Resetting the mode makes the next request set its own actionType.
		tabView.actionType = 0;
		tabView.dismissProgress();
		TabContactsFindsListView.getSideBar(tabView).setVisibility(View.VISIBLE);
	}

	/**
	 * On failure the existing list and side bar stay as they are; the mode is reset, progress is
	 * hidden and the error text is toasted.
	 */
	public final void onFailure(String error) {
		tabView.actionType = 0;
		tabView.dismissProgress();
		NotificationsUtil.ToastMessage(tabView.mContext, error);
	}
}
