/*
 * Handles the finish list response by parsing a JSON array into MyReleaseOverResponse entries and,
 * by the view's actionType, rebuilding (1 or 2) or extending (3) mDataList. Full pages of 10 or
 * more entries end with a "more" string entry that later pages are inserted ahead of; afterwards
 * actionType returns to 0 and progress is dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.ReleaseClosedFinishListView;
import com.selmerix.huying.type.MyReleaseOverResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/*
	封装了网络访问回来时的处理
*/



public final class FinishListCallback extends CallBack {
	
	final ReleaseClosedFinishListView listView;
	
	public FinishListCallback(ReleaseClosedFinishListView RcalistView) {
		this.listView = RcalistView;
	}
	
	@Override
	public void onSuccess(String responseObj) {
		PrintStream out = System.out;
		Gson gson = new Gson();
		Type type = new FinishListTypeToken(this).getType();
		ArrayList<MyReleaseOverResponse> releases = null;
		try {
			// If parsing throws, the exception is only printed and releases stays null, so cases 1
			// and 2 still clear the list and finish empty.
			releases = gson.fromJson(responseObj, type);		
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		switch (listView.actionType) {
		case 1:
			listView.mLVIsList.clear();
			listView.mDataList.clear();
			if(releases != null){
				for (int i = 0; i < releases.size(); i++) {
					listView.mDataList.add(releases.get(i));
				}
				// Example: 10 entries yield 11 list entries ending in more; 7 entries yield 7 with
				// no marker.
				if(releases.size() >= 10)listView.mDataList.add("more");
			}
			listView.initListViewFinish();
			break;
		case 2:
			listView.footerStage = 1;
			listView.mLVIsList.clear();
			listView.mDataList.clear();			
			if(releases != null){				
				for (int i = 0; i < releases.size(); i++) {
					listView.mDataList.add(releases.get(i));
				}
				if(releases.size() >= 10)listView.mDataList.add("more");
			}		
			listView.refreshListViewFinish();
			break;
		case 3:
			if(releases != null){
				for (int i = 0; i < releases.size(); i++) {
					// size minus one targets the current last slot, so each inserted entry pushes
					// the more marker back and it stays at the end; this needs a non-empty
					// mDataList.
					int postion = listView.mDataList.size()-1;
					listView.mDataList.add(postion, releases.get(i));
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
