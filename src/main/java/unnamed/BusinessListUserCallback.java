/*
 * Parses the server reply for a BusinessListViewuser into BusinessList items and applies them by
 * the view's actionType. Values 1 and 2 replace the data and call the init or refresh finish
 * method, and 3 appends and calls the load-more finish method. Success and failure both reset
 * actionType to 0 and dismiss the progress indicator, and failure also shows the message as a
 * toast.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.BusinessListViewuser;
import com.selmerix.huying.type.BusinessList;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BusinessListUserCallback extends CallBack {

	final BusinessListViewuser userListView;
	
	public BusinessListUserCallback(BusinessListViewuser viewuser) {
		userListView = viewuser;
	}

	@Override
	public final void onSuccess(String result) {

		Gson gson = new Gson();
		// The token subclass carries the generic type ArrayList<BusinessList> for Gson.
		Type type = new BusinessListUserTypeToken(this).getType();

		ArrayList<BusinessList> infoList = null;
		try {
			// Malformed JSON is handled as a failure and leaves the current list untouched.
			infoList = gson.fromJson(result, type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			onFailure(e.getMessage());
			return;
		}

		// An actionType outside 1 to 3 updates no data and only reaches the reset below.
		switch (userListView.actionType) {
		case 1: { // initial load
			userListView.mLVIsList.clear();
			userListView.mDataList.clear();
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					userListView.mDataList.add(infoList.get(i));

				}
			}
			userListView.initListViewFinish();
			break;
		}
		case 2: { // refresh
			userListView.mLVIsList.clear();
			userListView.mDataList.clear();
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					userListView.mDataList.add(infoList.get(i));

				}
			}
			userListView.refreshListViewFinish();
			break;
		}
		case 3: { // load more
			
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					// Inserting at the current size appends: a list of 10 plus 3 new items becomes
					// 13 items, with the new ones at indices 10, 11 and 12.
					int index = userListView.mDataList.size();
					userListView.mDataList.add(index, infoList.get(i));
				}
			}
			userListView.getmoreListViewFinish();
			break;
		}
		}
		
		userListView.actionType = 0;
		userListView.dismissProgress();
		
	}

	@Override
	public final void onFailure(String msg) {
		userListView.actionType = 0;
		userListView.dismissProgress();
		NotificationsUtil.ToastMessage(userListView.mContext, msg);
	}

}
