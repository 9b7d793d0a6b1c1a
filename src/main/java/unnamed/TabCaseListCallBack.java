/*
 * Handles the case tab list reply. The JSON is parsed into TestType items and written into the tab
 * view's mDataList: load (1) and refresh (2) replace the rows, load-more (3) appends. The matching
 * finish method runs, then actionType is reset to 0 and progress is hidden.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.TabCaseListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TabCaseListCallBack extends CallBack {
	final TabCaseListView tabView;

	public TabCaseListCallBack(TabCaseListView tabView) {
		this.tabView = tabView;
	}

	public final void onSuccess(String data) {
		PrintStream out = System.out;
		Gson gson = new Gson();
		Type type = new TabCaseListTypeToken(this).getType();
		// Stays null if parsing fails, so the branches below clear or keep the rows but add
		// nothing.
		ArrayList list = null;
		try {
			list = gson
					.fromJson(data, type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Other actionType values skip all list changes, though the mode is still reset and
		// progress hidden.
		switch (tabView.actionType) {
			case 1:
				tabView.mLVIsList.clear();
				tabView.mDataList.clear();
				if (list != null) {
					for (int i = 0; i < list.size(); ++i) {
						tabView.mDataList.add(list.get(i));
					}
				}
				tabView.initListViewFinish();
				break;
			case 3:
				if (list != null) {
					for (int i = 0; i < list.size(); ++i) {
						// Inserting at the current size appends, keeping earlier pages first.
						int size = tabView.mDataList.size();
						tabView.mDataList.add(size, list.get(i));
					}
				}
				tabView.getmoreListViewFinish();
				break;
			case 2:
				tabView.mLVIsList.clear();
				tabView.mDataList.clear();
				if (list != null) {
					for (int i = 0; i < list.size(); ++i) {
						tabView.mDataList.add(list.get(i));
					}
				}
				tabView.refreshListViewFinish();
				break;
		}
		tabView.actionType = 0;
		tabView.dismissProgress();
	}

	/**
	 * On failure the rows are left unchanged; the mode is reset, progress hidden and the error
	 * text toasted.
	 */
	public final void onFailure(String data) {
		tabView.actionType = 0;
		tabView.dismissProgress();
		NotificationsUtil.ToastMessage(tabView.mContext, data);
	}
}
