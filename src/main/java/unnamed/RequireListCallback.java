/*
 * Parses the require list response into MyReleaseOverResponse entries stored on the view's
 * responses field, so the view and this callback share the parsed page. By actionType it rebuilds
 * (1 or 2) or extends (3) mDataList, adding a trailing "more" string entry after full pages, then
 * resets actionType to 0 and dismisses progress.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.ReleaseClosedRequireListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class RequireListCallback extends CallBack {
	final ReleaseClosedRequireListView listView;
	/*
	 * 		构造函数
	 */
	public RequireListCallback(ReleaseClosedRequireListView RcalistView) {
		this.listView = RcalistView;
	}
	
	@Override
	public void onSuccess(String responseObj) {
		PrintStream out = System.out;
		Gson gson = new Gson();
		Type type = new RequireListTypeToken(this).getType();
		// Nulled before parsing, so a failed parse leaves responses null instead of still holding
		// the previous page.
		listView.responses = null;
		try {
			// The raw ArrayList cast matches the token's ArrayList<MyReleaseOverResponse>; a
			// JsonSyntaxException is only printed, so cases 1 and 2 then leave mDataList empty.
			listView.responses = (ArrayList) gson.fromJson(responseObj, type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		switch (listView.actionType) {
		case 1:
			listView.mLVIsList.clear();
			listView.mDataList.clear();
			if(listView.responses != null){
				for (int i = 0; i < listView.responses.size(); i++) {
					listView.mDataList.add(listView.responses.get(i));
				}
				// Ten or more entries counts as a full page: 10 entries give mDataList a size of
				// 11 with more last.
				if(listView.responses.size() >= 10)listView.mDataList.add("more");
			}
			listView.initListViewFinish();
			break;
		case 2:
			listView.footerStage = 1;
			listView.mLVIsList.clear();
			listView.mDataList.clear();			
			if(listView.responses != null){
				for (int i = 0; i < listView.responses.size(); i++) {
					listView.mDataList.add(listView.responses.get(i));
				}
				if(listView.responses.size() >= 10)listView.mDataList.add("more");
			}			
			listView.refreshListViewFinish();
			break;
		case 3:
			if(listView.responses != null){
				for (int i = 0; i < listView.responses.size(); i++) {
					// Inserting at size minus one keeps more at the end: with 11 entries (10 plus
					// more) and 2 new items, they go to 10 and 11, and more moves to 12. This
					// needs at least one entry present.
					int postion = listView.mDataList.size()-1;
					listView.mDataList.add(postion, listView.responses.get(i));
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
