/*
 * Parses a service's details from a JSON response, stores the resulting CaseType on the adapter,
 * and opens a screen from it. If the case is both applied and owned, it opens the reservation view
 * with "my" set to 1, the adapter's "from" value, and the parsed case and apply ids; otherwise it
 * opens the plain service view with only the case id.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.type.CaseType;
import com.mslibs.api.CallBack;

public final class ServiceDetailCallback2 extends CallBack {
	final MessageAdapter adapter;

	public ServiceDetailCallback2(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onSuccess(String response) {
		Gson gson = new Gson();

		try {
			MessageAdapter.setCaseType(this.adapter, gson.fromJson(response, CaseType.class));
			Intent intent;
			// the owner of an applied service sees the reservation view
			if(MessageAdapter.getCaseType(this.adapter).is_apply == 1 && MessageAdapter.getCaseType(this.adapter).is_owner == 1) {
				(intent = new Intent()).putExtra("my", 1);
				intent.putExtra("from", Integer.valueOf(MessageAdapter.getFrom(this.adapter)));
				intent.putExtra("id", Integer.parseInt(this.adapter.caseId));
				// Only this path parses applyId. A non-numeric caseId or applyId throws
				// NumberFormatException, which the JsonSyntaxException catch does not cover.
				intent.putExtra("apply_id", Integer.parseInt(this.adapter.applyId));
				intent.setClass(MessageAdapter.getContext(this.adapter), ServiceReserveViewActivity.class);
				MessageAdapter.getContext(this.adapter).startActivity(intent);
			} else {
				(intent = new Intent()).putExtra("id", Integer.parseInt(this.adapter.caseId));
				intent.setClass(MessageAdapter.getContext(this.adapter), ServiceViewActivity.class);
				MessageAdapter.getContext(this.adapter).startActivity(intent);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Failure only defers to the base CallBack, and no screen is opened.
	 */
	public final void onFailure(String message) {
		super.onFailure(message);
	}
}
