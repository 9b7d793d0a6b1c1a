/*
 * Handles the deny list response by parsing a JSON array into RequireListResponse entries and
 * rebuilding (actionType 1 or 2) or extending (3) the view's mDataList. A page of at least 10
 * entries appends a "more" string entry, and later pages are inserted just before that last entry.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.ReleaseClosedDenyListView;
import com.selmerix.huying.type.RequireListResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class DenyListCallback extends CallBack {
	
	final ReleaseClosedDenyListView listView;
	
	public DenyListCallback(ReleaseClosedDenyListView RcalistView) {
		this.listView = RcalistView;
	}
	
	@Override
	public void onSuccess(String responseObj) {
		PrintStream out = System.out;
		Gson gson = new Gson();
		Type type = new DenyListTypeToken(this).getType();
		ArrayList<RequireListResponse> denyInfos = null;
		try {
			// The view's keyword, title and totalCount are reset only when parsing succeeds; on
			// JsonSyntaxException the message goes to onFailure and the method returns without
			// touching mDataList.
			denyInfos = gson.fromJson(responseObj, type);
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
			if(denyInfos != null){
				for (int i = 0; i < denyInfos.size(); i++) {
					listView.mDataList.add(denyInfos.get(i));
				}
				// Example: 12 parsed entries give 13 list entries, the last being more; 9 entries
				// give 9 with no marker.
				if(denyInfos.size() >= 10)listView.mDataList.add("more");
			}
			listView.initListViewFinish();
			break;
		case 2:
			listView.footerStage = 1;
			listView.mLVIsList.clear();
			listView.mDataList.clear();			
			if(denyInfos != null){
				for (int i = 0; i < denyInfos.size(); i++) {
					listView.mDataList.add(denyInfos.get(i));
				}
				if(denyInfos.size() >= 10)listView.mDataList.add("more");
			}			
			listView.refreshListViewFinish();
			break;
		case 3:
			if(denyInfos != null){
				for (int i = 0; i < denyInfos.size(); i++) {
					// Each new entry goes in at size minus one, just ahead of the final entry, so
					// the more marker stays last; this assumes mDataList is not empty.
					int postion = listView.mDataList.size()-1;
					listView.mDataList.add(postion, denyInfos.get(i));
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
