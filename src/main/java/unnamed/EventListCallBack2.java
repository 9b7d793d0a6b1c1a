/*
 * Parses the JSON event list into the event tab's rows for a load (actionType 1), refresh (2) or
 * append (3), then resets actionType and hides the progress indicator. On a load or refresh, a
 * page of 10 or more events ends the list with a "more" marker row.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.TabEventListView;
import com.selmerix.huying.type.EventListResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class EventListCallBack2 extends CallBack {

	final TabEventListView eventView;

	public EventListCallBack2(final TabEventListView eventView){
		super();
		this.eventView = eventView;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		Type type = new EventListTypeToken2(this).getType();
		ArrayList<EventListResponse> eventList = null;

		try {
			eventList = gson.fromJson(response, type);
			// The search keyword is cleared only when parsing succeeds.
			eventView.keyword=null;

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		switch (eventView.actionType) {

		case 1:

			eventView.mLVIsList.clear();
			eventView.mDataList.clear();

			if (eventList != null) {
				for(int i=0;i<eventList.size();i++){
					eventView.mDataList.add(eventList.get(i));
				}

				if (eventList.size() >= 10) {
					eventView.mDataList.add("more");
				}
			}
			eventView.initListViewFinish();
			break;

		case 2:

			// Refresh also sets loadMoreState back to 1 before rebuilding the list as a load does.
			eventView.loadMoreState = 1;
			eventView.mLVIsList.clear();
			eventView.mDataList.clear();

			if (eventList != null) {
				for(int i=0;i<eventList.size();i++){
					eventView.mDataList.add(eventList.get(i));
				}

				if (eventList.size() >= 10) {
					eventView.mDataList.add("more");
				}
			}
			eventView.refreshListViewFinish();
			break;

		case 3:

			if (eventList != null) {
				for(int i=0;i<eventList.size();i++){
					// Each new event goes just before the last element, which keeps a trailing
					// "more" marker last: [e1..e10, "more"] plus n1 and n2 becomes [e1..e10, n1,
					// n2, "more"].
					int num = eventView.mDataList.size() - 1;
					eventView.mDataList.add(num, eventList.get(i));
				}
			}

			eventView.getmoreListViewFinish();
			break;
		}

		eventView.actionType = 0;
		eventView.dismissProgress();
	}

	@Override
	public final void onFailure(String msg) {
		eventView.actionType = 0;
		eventView.dismissProgress();
		NotificationsUtil.ToastMessage(eventView.mContext, msg);
	}
}
