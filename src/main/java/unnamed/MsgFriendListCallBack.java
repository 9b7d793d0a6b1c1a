/*
 * Handles the friend-list response for a TabMsgListView. On success the JSON body is parsed with
 * Gson into a list of friendListView, passed to TabMsgListView.fillListData, and then the progress
 * indicator is dismissed. On failure the view's actionType is reset to 0, progress is dismissed
 * and the error text is shown as a toast.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.TabMsgListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class MsgFriendListCallBack extends CallBack {
	final TabMsgListView listView;

	public MsgFriendListCallBack(TabMsgListView view) {
		listView = view;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		Type localType =new FriendListTypeToken2(this).getType();
		ArrayList localArrayList = null;
		try {
			// A JsonSyntaxException only prints its trace, so fillListData then receives null
			// instead of a list.
			localArrayList = (ArrayList) localGson.fromJson(paramString, localType);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		TabMsgListView.fillListData(listView, localArrayList);
		listView.dismissProgress();
	}

	@Override
	public final void onFailure(String paramString) {
		listView.actionType = 0;
		listView.dismissProgress();
		NotificationsUtil.ToastMessage(listView.mContext, paramString);
	}
}
