/*
 * Handles the server reply for the business contacts tab: the JSON text is parsed into a list of
 * friendListView, sorted, and written into the tab view's shared mDataList according to the tab's
 * actionType. A full load (1) or refresh (2) rebuilds the list with a letter-heading string before
 * each run of contacts and records where each run starts in the tab's line map. A get-more (3)
 * only appends. After any success or failure actionType goes back to 0 and the progress indicator
 * is hidden.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.TabContactsListBusinessView;
import com.selmerix.huying.type.friendListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class ContactsBusinessListCallBack extends CallBack {
	final TabContactsListBusinessView tabView;

	public ContactsBusinessListCallBack(
			TabContactsListBusinessView tabView) {
		this.tabView = tabView;
	}

	public final void onSuccess(String data) {
		PrintStream out = System.out;
		Gson gson = new Gson();
		// The token carries the full generic type ArrayList<friendListView>, so Gson builds list
		// elements of that class rather than plain maps.
		Type type = new ContactsBusinessListTypeToken(this).getType();
		// A new map on every success, except get-more, which keeps the existing one.
		if (tabView.actionType != 3)
			TabContactsListBusinessView.setLineMap(tabView,
					new HashMap());
		// Stays null when parsing throws; every branch below checks for null, so a bad reply still
		// clears and finishes the list instead of crashing.
		ArrayList business = null;
		try {
			business = gson.fromJson(data, type);
			if (business != null) {
			for (Object business1 : business) {
			}
			// The grouping loops below start a new heading only when info.first changes, so
			// contacts sharing an initial have to be next to each other first.
			Collections.sort(business, new ContactsFirstCharComparator(
					this.tabView));
			for (Object business1 : business) {

			}
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		String currentFirst;
		int j;
		// Mode set by the tab view before the request: 1 initial load, 2 pull-to-refresh, 3 load
		// more; any other value changes no list data.
		switch (tabView.actionType) {
			case 1:
				// mLVIsList is cleared together with mDataList so the two lists cannot keep rows
				// from the previous load.
				tabView.mLVIsList.clear();
				tabView.mDataList.clear();
				if (business != null) {
					currentFirst = "";
					j = 0;
					// Example: sorted initials A, A, B give mDataList ["A", a1, a2, "B", b1]; j is
					// 1 when A is stored and 4 when B is stored, which are the indexes of a1 and
					// b1, the first contact rows of each section.
					for (int i = 0; i < business.size(); i++) {
						tabView.friendList = ((friendListView) business.get(i));
						if (!tabView.friendList.info.first.equals(currentFirst)) {
							currentFirst = tabView.friendList.info.first;
							tabView.mDataList.add(tabView.friendList.info.first);
							j++;
							TabContactsListBusinessView.getLineMap(tabView)
									.put(currentFirst, j);

						}
						tabView.mDataList.add(tabView.friendList);
						j++;
					}
				}
				System.out.print("%%%%%%%%%%%%%%%%%%%%%%%%%%%%"
						+ TabContactsListBusinessView.getLineMap(tabView));
				tabView.initListViewFinish();
				break;
			// New items are appended after the existing rows with no headings and no line map
			// entries, which is why the map was not replaced for this mode.
			case 3:
				if (business != null) {
					for (int i = 0; i < business.size(); i++) {
						int idx = tabView.mDataList.size();
						tabView.mDataList.add(idx, business.get(i));
					}
				}
				tabView.getmoreListViewFinish();
				break;
			// Builds the same headed list as the initial load; only the finishing call differs.
			case 2:
				tabView.mLVIsList.clear();
				tabView.mDataList.clear();
				if (business != null) {
					currentFirst = "";
					j = 0;
					for (int i = 0; i < business.size(); i++) {
						tabView.friendList = ((friendListView) business.get(i));
						if (!tabView.friendList.info.first.equals(currentFirst)) {
							currentFirst = tabView.friendList.info.first;
							tabView.mDataList.add(tabView.friendList.info.first);
							j++;
							TabContactsListBusinessView.getLineMap(tabView)
									.put(currentFirst, j);

						}
						tabView.mDataList.add(tabView.friendList);
						j++;
					}
				}
				String indexText = "%%%%%%%%%%%%%%%%%%%%%%%%%%%%"
						+ TabContactsListBusinessView.getLineMap(tabView);
				tabView.refreshListViewFinish();
				break;
		}
		// Clearing the mode means the next request has to set its own actionType before its reply
		// is handled.
		tabView.actionType = 0;
		tabView.dismissProgress();
		// The side index bar is shown only after a successful reply, since it depends on the line
		// map built above.
		TabContactsListBusinessView.getSideBar(tabView).setVisibility(View.VISIBLE);
	}

	/**
	 * The list data and the side bar are left unchanged; only the mode reset, the hidden progress
	 * indicator and a toast with the error text take place.
	 */
	public final void onFailure(String error) {
		tabView.actionType = 0;
		tabView.dismissProgress();
		NotificationsUtil.ToastMessage(tabView.mContext, error);
	}
}
