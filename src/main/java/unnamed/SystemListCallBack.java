/*
 * Handles the system message list reply. The JSON is parsed into SystemResponse items and written
 * into the list view's mDataList according to actionType; the matching finish method is then
 * called, the mode is reset to 0 and progress is hidden.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.SystemListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SystemListCallBack extends CallBack {
	final SystemListView listView;

	public SystemListCallBack(SystemListView listView) {
		this.listView = listView;
	}

	public final void onSuccess(String data) {
		PrintStream out = System.out;
		Gson gson = new Gson();
		Type type = new SystemListTypeToken(this).getType();
		// Stays null if the JSON cannot be parsed; the branches then clear or keep the list but
		// add nothing.
		ArrayList systemItembody = null;
		try {
			systemItembody = gson.fromJson(data, type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// 1 initial load and 2 refresh both replace the data; 3 appends for load-more; any other
		// value only resets the mode.
		switch (listView.actionType) {
			case 1:
				listView.mLVIsList.clear();
				listView.mDataList.clear();
				if (systemItembody != null) {
					for (int i = 0; i < systemItembody.size(); ++i) {
						listView.mDataList.add(systemItembody.get(i));
					}
				}
				listView.initListViewFinish();
				break;
			// Inserting at the current size appends, so earlier pages stay in place.
			case 3:
				if (systemItembody != null) {
					for (int i = 0; i < systemItembody.size(); ++i) {
						int cnt = listView.mDataList.size();
						listView.mDataList.add(cnt, systemItembody.get(i));
					}
				}
				listView.getmoreListViewFinish();
				break;
			case 2:
				listView.mLVIsList.clear();
				listView.mDataList.clear();
				if (systemItembody != null) {
					for (int i = 0; i < systemItembody.size(); ++i) {
						listView.mDataList.add(systemItembody.get(i));
					}
				}
				listView.refreshListViewFinish();
				break;
		}
		// Resetting the mode means the next request has to set its own actionType.
		listView.actionType = 0;
		listView.dismissProgress();
	}

	/**
	 * The existing rows stay as they are; only the mode reset, the hidden progress and a toast
	 * with the error text follow.
	 */
	public final void onFailure(String data) {
		listView.actionType = 0;
		listView.dismissProgress();
		NotificationsUtil.ToastMessage(listView.mContext, data);
	}
}
