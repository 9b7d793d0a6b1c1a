/*
 * Parses a JSON array into TestType items and loads them into the shared view's mDataList
 * according to its actionType: 1 and 2 replace the contents, and 3 appends. Success and failure
 * both reset actionType to 0 and dismiss progress, so the view must set actionType before each
 * request.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.ReleaseClosedActivityListView;
import com.selmerix.huying.type.TestType;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/*
	将String json字符串 变成 ArrayList	
 */



public final class ActivityListCallback extends CallBack {
	
	
	final ReleaseClosedActivityListView listView;
	
	
	public ActivityListCallback(ReleaseClosedActivityListView RcalistView) {
		this.listView = RcalistView;
	}
	
	
	@Override
	public void onSuccess(String responseObj) {
		PrintStream out = System.out;
		
		Gson gson = new Gson();
		// The TypeToken subclass carries the generic element type, so Gson builds TestType objects
		// rather than untyped maps.
		Type type = new ActivityListTypeToken(this).getType();
		ArrayList<TestType> activityList = null;
		// Malformed JSON is only printed and activityList stays null, so cases 1 and 2 still clear
		// the list and finish with it empty.
		try {
			activityList = gson.fromJson(responseObj, type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		switch (listView.actionType) {
		case 1:
			listView.mLVIsList.clear();
			listView.mDataList.clear();
			if(activityList != null){
				for (int i = 0; i < activityList.size(); i++) {
					listView.mDataList.add(activityList.get(i));				
				}			
			}
			listView.initListViewFinish();
			break;

		case 2:
			listView.mLVIsList.clear();
			listView.mDataList.clear();			
			if(activityList != null){
				for (int i = 0; i < activityList.size(); i++) {
					listView.mDataList.add(activityList.get(i));
				}			
			}
			listView.refreshListViewFinish();
			break;

		case 3:
			if(activityList != null){
				for (int i = 0; i < activityList.size(); i++) {
					// Inserting at the current size appends, because this list keeps no trailing
					// marker entry.
					int postion = listView.mDataList.size();
					listView.mDataList.add(postion,activityList.get(i));
				}
			}			
			listView.getmoreListViewFinish();
			break;

		default:
			break;
		}
		// Once this is 0, a later duplicate response falls to default and leaves the data
		// unchanged.
		listView.actionType = 0;
		listView.dismissProgress();		
	}
	@Override
	public void onFailure(String msg) {
		listView.actionType = 0;
		listView.dismissProgress();
		NotificationsUtil.ToastMessage(listView.mContext, msg);
	}
}
