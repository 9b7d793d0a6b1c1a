/*
 * Parses the server reply for a BusinessListView into BusinessList items and updates the view's
 * data by its actionType. Initial load and refresh replace the data, and load more appends to it;
 * each path ends in the view's matching finish call. Success and failure both reset actionType to
 * 0 and dismiss the progress indicator, so the view can start its next request.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.BusinessListView;
import com.selmerix.huying.type.BusinessList;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BusinessListCallback extends CallBack {
	
	final BusinessListView listView;
	
	public BusinessListCallback(BusinessListView view) {
		
		listView = view;
	}

	@Override
	public final void onSuccess(String result) {

		Gson gson = new Gson();
		// The TypeToken subclass supplies the full generic type ArrayList<BusinessList>, which a
		// plain class literal cannot express.
		Type type = new BusinessListTypeToken(this).getType();

		ArrayList<BusinessList> infoList = null;
		try {
			// Malformed JSON is handled as a failure and leaves the current list untouched.
			infoList = gson.fromJson(result, type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			onFailure(e.getMessage());
			return;
		}

		// Any actionType other than 1, 2 or 3, such as 0, matches no case, so only the reset below
		// runs.
		switch (listView.actionType) {
		case 1: { // initial load
			listView.mLVIsList.clear();
			listView.mDataList.clear();
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					listView.mDataList.add(infoList.get(i));
				}
			}
			listView.initListViewFinish();
			break;
		}
		case 2: { // refresh
			listView.mLVIsList.clear();
			listView.mDataList.clear();
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					listView.mDataList.add(infoList.get(i));

				}
			}
			listView.refreshListViewFinish();
			break;
		}
		case 3: { // load more
			
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					// Reading the size before each insert makes this an append: with 20 items and
					// 5 new ones, the new ones land at indices 20 to 24 in reply order.
					int index = listView.mDataList.size();
					listView.mDataList.add(index, infoList.get(i));
				}
			}
			listView.getmoreListViewFinish();
			break;
		}
		}
		
		listView.actionType = 0;
		listView.dismissProgress();

	}

	@Override
	public final void onFailure(String msg) {
		
		listView.actionType = 0;
		listView.dismissProgress();
		NotificationsUtil.ToastMessage(listView.mContext, msg);
	}
}
