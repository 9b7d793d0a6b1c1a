/*
 * Parses the system-message response into a SystemResponse with Gson and passes it to
 * TabMsgListView.setSystemResponse for the given view; failures go to the base CallBack handling.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.type.SystemResponse;
import com.mslibs.api.CallBack;

public final class SystemResponseCallBack extends CallBack {
	final TabMsgListView listView;

	public SystemResponseCallBack(TabMsgListView view) {
		listView = view;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			SystemResponse localSystemResponse = (SystemResponse) localGson
					.fromJson(paramString, SystemResponse.class);
			TabMsgListView.setSystemResponse(listView, localSystemResponse);
			return;
		} catch (JsonSyntaxException e) {
			// On malformed JSON only the stack trace is printed, and setSystemResponse is not
			// called at all.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String paramString) {
		super.onFailure(paramString);
	}
}
