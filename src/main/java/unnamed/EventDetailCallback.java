/*
 * Receives a case's details as JSON, stores the parsed CaseType on the adapter, and then opens
 * either the event application view or the plain event view. The application view also gets "my"
 * set to 1 and the adapter's "from" value; both screens get the adapter's caseId parsed to an int
 * as "id".
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.type.CaseType;
import com.mslibs.api.CallBack;

public final class EventDetailCallback extends CallBack {
	final MessageAdapter adapter;

	public EventDetailCallback(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onSuccess(String response) {
		Gson gson = new Gson();

		try {
			// The check below reads the CaseType back through the adapter getter, so the value
			// must be stored here first.
			MessageAdapter.setCaseType(this.adapter, gson.fromJson(response, CaseType.class));
			Intent intent;
			// the owner of an applied event sees the application view
			if(MessageAdapter.getCaseType(this.adapter).is_apply == 1 && MessageAdapter.getCaseType(this.adapter).is_owner == 1) {
				(intent = new Intent()).putExtra("my", 1);
				intent.putExtra("from", Integer.valueOf(MessageAdapter.getFrom(this.adapter)));
				// A non-numeric caseId throws NumberFormatException, which this catch does not
				// cover.
				intent.putExtra("id", Integer.parseInt(this.adapter.caseId));
				intent.setClass(MessageAdapter.getContext(this.adapter), EventApplyViewActivity.class);
				MessageAdapter.getContext(this.adapter).startActivity(intent);
			} else {
				(intent = new Intent()).putExtra("id", Integer.parseInt(this.adapter.caseId));
				intent.setClass(MessageAdapter.getContext(this.adapter), EventViewActivity.class);
				MessageAdapter.getContext(this.adapter).startActivity(intent);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Failure only calls the base CallBack; no screen opens.
	 */
	public final void onFailure(String message) {
		super.onFailure(message);
	}
}
