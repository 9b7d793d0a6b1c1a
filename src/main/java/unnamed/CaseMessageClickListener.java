/*
 * Runs when a case message is tapped. It reads the id, apply_id, stype and is_to string attributes
 * from the chat message and stores id and apply_id on the shared adapter. If an id exists and
 * is_to is "1", it sends a case request whose callback and numeric type are chosen by stype. Each
 * attribute falls back to an empty string when reading it throws, so a missing attribute either
 * skips the request or passes "" along.
 */
package unnamed;

import android.view.View;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.msg.MessageAdapter;

public final class CaseMessageClickListener implements View.OnClickListener {
	final MessageAdapter adapter;
	private final TextMessageBody textBody;
	private final EMMessage message;
	public CaseMessageClickListener(MessageAdapter adapter, TextMessageBody body, EMMessage message) {
		this.adapter=adapter;
		this.textBody=body;
		this.message=message;
	}
	@Override
	public void onClick(View view) {
		// The field is reset before the read so that a failed read leaves "" rather than the
		// previous tap's id, which the emptiness check below relies on.
		adapter.caseId="";
		try {
			adapter.caseId=message.getStringAttribute("id");
		} catch (EaseMobException e) {
			e.printStackTrace();
		}
		adapter.applyId="";
		try {
			adapter.applyId=message.getStringAttribute("apply_id");
		} catch (EaseMobException e) {
			e.printStackTrace();
		}
		String case_type = "";
		try {
			case_type=message.getStringAttribute("stype");
		} catch (EaseMobException e) {
			e.printStackTrace();
		}
		
		String is_to = "";
		try {
			is_to=message.getStringAttribute("is_to");
		} catch (EaseMobException e) {
			e.printStackTrace();
		}
		// For example, id "42", is_to "1" and stype "2" go to secondCallBack with type 2. An stype
		// other than "1" to "3", or an is_to other than "1", sends nothing.
		if(!"".equals(adapter.caseId) && "1".equals(is_to)){
			if("1".equals(case_type)){
				// The numeric type passed to get_case_id always matches the callback chosen in the
				// same branch.
				new Api(adapter.firstCallBack, MessageAdapter.getToken(adapter)).get_case_id(Integer.parseInt(adapter.caseId), MessageAdapter.getUserId(adapter), 1, adapter.applyId);
			}else if("2".equals(case_type)){
				new Api(adapter.secondCallBack, MessageAdapter.getToken(adapter)).get_case_id(Integer.parseInt(adapter.caseId), MessageAdapter.getUserId(adapter), 2, adapter.applyId);
			}else if("3".equals(case_type)){
				new Api(adapter.thirdCallBack, MessageAdapter.getToken(adapter)).get_case_id(Integer.parseInt(adapter.caseId), MessageAdapter.getUserId(adapter), 3, adapter.applyId);
			}
		}
	}
}
