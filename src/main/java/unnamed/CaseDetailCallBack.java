/*
 * Handles the server reply for a case lookup. It parses the JSON body into a CaseType, stores it
 * on the shared MessageAdapter, and then opens one of two case screens. It reads the adapter's
 * caseId and applyId fields, which CaseMessageClickListener writes just before it sends its
 * request, so those fields must still hold the tapped message's values when the reply arrives.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.type.CaseType;
import com.mslibs.api.CallBack;

public final class CaseDetailCallBack extends CallBack {
	final MessageAdapter adapter;
	public CaseDetailCallBack(MessageAdapter adapter) {
		this.adapter=adapter;
	}
	@Override
	public void onSuccess(String string) {
		Gson gson  = new Gson();
		try {
			// If the JSON is malformed, Gson throws JsonSyntaxException. The catch below only logs
			// it, so no screen opens.
			MessageAdapter.setCaseType(adapter, gson.fromJson(string, CaseType.class));
			
			// Only a user who both applied and owns the case gets the apply view. Any other pair,
			// such as is_apply 1 with is_owner 0, falls through to the plain view.
			if(MessageAdapter.getCaseType(adapter).is_apply == 1 && MessageAdapter.getCaseType(adapter).is_owner == 1){
				//仅requireapply
				Intent i = new Intent();
				i.putExtra("my", 1);
				// The user id and apply id are boxed with Integer.valueOf, but the case id is
				// parsed with Integer.parseInt, so caseId must be a numeric string.
				i.putExtra("from", Integer.valueOf(MessageAdapter.getUserId(adapter)));
				i.putExtra("apply_id", Integer.valueOf(adapter.applyId));
				i.putExtra("id", Integer.parseInt(adapter.caseId));
				i.setClass(MessageAdapter.getContext(adapter), RequireApplyViewActivity.class);
				MessageAdapter.getContext(adapter).startActivity(i);
			}else{
				//requireview
				Intent i = new Intent();
				i.putExtra("id", Integer.parseInt(adapter.caseId));
				i.putExtra("isrequire", 1);
				i.setClass(MessageAdapter.getContext(adapter), RequireViewActivity.class);
				MessageAdapter.getContext(adapter).startActivity(i);
			}
		} catch (JsonSyntaxException e) {
			// A parse failure is only logged; the user sees no response to the tap.
			e.printStackTrace();
		}
	}
	@Override
	public void onFailure(String string) {
		super.onFailure(string);
	}
}
