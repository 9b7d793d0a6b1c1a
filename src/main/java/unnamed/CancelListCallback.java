/*
 * Handles the response for the cancel list view by parsing a JSON array into RequireListResponse
 * entries, then rebuilding (actionType 1 or 2) or extending (3) the view's mDataList. Pages of 10
 * or more entries get a trailing "more" string entry, and later pages are inserted ahead of it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.ReleaseClosedCancelListView;
import com.selmerix.huying.type.RequireListResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CancelListCallback extends CallBack {
	
	final ReleaseClosedCancelListView listView;
	
	public CancelListCallback(ReleaseClosedCancelListView RcalistView) {
		this.listView = RcalistView;
	}
	
	@Override
	public void onSuccess(String responseObj) {
		PrintStream out = System.out;
		Gson gson = new Gson();
		Type type = new CancelListTypeToken(this).getType();
		ArrayList<RequireListResponse> canceled = null;
		try {
			// keyword, title and totalCount are cleared only after a successful parse; a parse
			// failure goes through onFailure and returns, leaving the list untouched.
			canceled = gson.fromJson(responseObj, type);
			listView.keyword = null;
			listView.title = null;
			listView.totalCount = 0;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			onFailure(e.getMessage());
			return;
		}
		switch (listView.actionType) {
		case 1:
			listView.mLVIsList.clear();
			listView.mDataList.clear();
			if(canceled != null){
				for (int i = 0; i < canceled.size(); i++) {
					listView.mDataList.add(canceled.get(i));
				}
				// Ten entries counts as a full page: 10 parsed entries give mDataList a size of
				// 11, ending with more.
				if(canceled.size() >= 10)listView.mDataList.add("more");
			}
			listView.initListViewFinish();
			break;
		case 2:
			listView.footerStage = 1;
			listView.mLVIsList.clear();
			listView.mDataList.clear();			
			if(canceled != null){
				for (int i = 0; i < canceled.size(); i++) {
					listView.mDataList.add(canceled.get(i));
				}
				if(canceled.size() >= 10)listView.mDataList.add("more");
			}			
			listView.refreshListViewFinish();
			break;
		case 3:
			if(canceled != null){
				for (int i = 0; i < canceled.size(); i++) {
					// Inserting at size minus one keeps the last entry, the more marker, at the
					// end: with 10 items plus more (size 11) and 3 new items, they land at 10, 11
					// and 12, and more ends at 13. This needs at least one entry already present.
					int postion = listView.mDataList.size()-1;
					listView.mDataList.add(postion, canceled.get(i));
				}
			}			
			listView.getmoreListViewFinish();
			break;
		default:
			break;
		}
		listView.actionType = 0;
		listView.dismissProgress();		
	}
	@Override
	public void onFailure(String msg) {;
		listView.actionType = 0;
		listView.dismissProgress();
		NotificationsUtil.ToastMessage(listView.mContext, msg);
	}
}
