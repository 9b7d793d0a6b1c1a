/*
 * Turns the JSON contact list from the server into the contacts tab's rows. Entries are parsed and
 * sorted by initial; on a load or refresh they are laid out under one letter header per initial,
 * after optional "friend" and "business" tab rows. A letter-to-position map is kept on the view,
 * and the side bar is made visible afterwards. The view's actionType picks load (1), refresh (2)
 * or append (3), and it is reset to 0 when done.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.TabContactsListView;
import com.selmerix.huying.type.friendListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class ContactsListCallBack extends CallBack {

	final TabContactsListView contactsView;

	public ContactsListCallBack (final TabContactsListView contactsView) {
		super();
		this.contactsView = contactsView;
	}

	@Override
	public final void onSuccess(String response) {
		 // Holds the index the next row will take in the freshly cleared mDataList, so each map
		 // value is the position of the first contact under its header.
		 int governorIndex = 0;
		Gson gson = new Gson();
		Type type = new ContactsListTypeToken(this).getType();

		// The line map is replaced on every initial load or refresh, before parsing, so headers from
		// an earlier load never remain; a get-more keeps it, as the earlier headers stay in the list.
		if (contactsView.actionType != 3) {
			TabContactsListView.setLineMap(contactsView, new HashMap<String, Integer>());
		}

		ArrayList<friendListView> tempList = null;

		try {
			// On a syntax error tempList stays null, so no contacts are added and a load shows
			// only the tab rows.
			tempList=gson.fromJson(response, type);
			if (tempList == null) {
				tempList = new ArrayList<friendListView>();
			}
			for(friendListView fli:tempList){
			}
			// Sorting must come before grouping: the comparator writes a pinyin initial into a
			// blank first, which the header logic then reads, and it places equal initials next to
			// each other.
			Collections.sort(tempList, new ContactsPinyinComparator(contactsView));
			for(friendListView fli:tempList){
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		switch (contactsView.actionType) {
		case 1:
			contactsView.mLVIsList.clear();
			// After clearing, type 0 with no search user id gets both tab rows and type 1 gets
			// only "business"; otherwise the list starts with no tab rows and governorIndex 0.
			contactsView.mDataList.clear();

			//增加“好友”、“企业”选项卡
			if (contactsView.prefs.getInt("type", 0)==0 && contactsView.userId.length()==0) {
				contactsView.mDataList.add("friend");
				contactsView.mDataList.add("business");
				governorIndex = 2;
			} else if(contactsView.prefs.getInt("type", 0)==1 && contactsView.userId.length()==0) {
				contactsView.mDataList.add("business");
				governorIndex = 1;
			}


			String str = "";
			if (tempList != null) {

				for(int i=0;i<tempList.size();i++){
					contactsView.friendList = tempList.get(i);
					// Example with both tabs at 0 and 1 and initials a, a, b: header "a" goes to 2
					// and maps to 3, the contacts go to 3 and 4, and header "b" goes to 5 and maps
					// to 6.
					if (!contactsView.friendList.info.first.equals(str)) {
						str = contactsView.friendList.info.first;
						contactsView.mDataList.add(contactsView.friendList.info.first);
						governorIndex++;
						TabContactsListView.getLineMap(contactsView).put(str, governorIndex);
					}

					contactsView.mDataList.add(contactsView.friendList);
					governorIndex++;
				}
			}
			System.out.print("%%%%%%%%%%%%%%%%%%%%%%%%%%%%"+TabContactsListView.getLineMap(contactsView));
			contactsView.initListViewFinish();
			break;

		case 2:

			contactsView.mLVIsList.clear();
			contactsView.mDataList.clear();

			// Refresh rebuilds the list the same way as the initial load and differs only in the
			// finish call.
			if (contactsView.prefs.getInt("type", 0)==0 && contactsView.userId.length()==0) {
				contactsView.mDataList.add("friend");
				contactsView.mDataList.add("business");
				governorIndex = 2;
			} else if(contactsView.prefs.getInt("type", 0)==1 && contactsView.userId.length()==0) {
				contactsView.mDataList.add("business");
				governorIndex = 1;
			}



			String str2 = "";
			if (tempList != null) {

				for(int i=0;i<tempList.size();i++){
					contactsView.friendList = tempList.get(i);

					if (!contactsView.friendList.info.first.equals(str2)) {
						str2 = contactsView.friendList.info.first;
						contactsView.mDataList.add(contactsView.friendList.info.first);
						governorIndex++;
						TabContactsListView.getLineMap(contactsView).put(str2, governorIndex);
					}
					contactsView.mDataList.add(contactsView.friendList);
					governorIndex++;
				}
			}
			contactsView.refreshListViewFinish();
			break;

		case 3:
			if (tempList != null) {
				for(int i=0;i<tempList.size();i++){
					// Appended entries go at the end with no headers, and the line map is left
					// untouched.
					int num = contactsView.mDataList.size() ;
					contactsView.mDataList.add(num, tempList.get(i));
				}
			}
			contactsView.getmoreListViewFinish();
			break;
		}
		contactsView.actionType = 0;
		contactsView.dismissProgress();

		TabContactsListView.getSideBar(contactsView).setVisibility(View.VISIBLE);

	}

	@Override
	public final void onFailure(String msg) {
		// Resets actionType as the success path does, then shows the error text as a toast.
		contactsView.actionType = 0;
		contactsView.dismissProgress();
		NotificationsUtil.ToastMessage(contactsView.mContext, msg);
	}
}
