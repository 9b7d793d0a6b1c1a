/*
 * Redraws a message row when an SDK operation ends. On both success and failure it hands the
 * message and its holder to MessageAdapter.updateMessage. Progress reports are ignored.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

public final class UpdateMessageCallBack implements EMCallBack {
	final MessageAdapter adapter;
	private final EMMessage message;
	private final ViewHolder viewHolder;
	public UpdateMessageCallBack(MessageAdapter adapter, EMMessage message, ViewHolder viewHolder) {
		this.adapter=adapter;
		this.message=message;
		this.viewHolder=viewHolder;
	}
	@Override
	public void onSuccess() {
		MessageAdapter.updateMessage(adapter, message, viewHolder);

	}

	@Override
	public void onError(int code, String message) {
		// this.message is needed because the String parameter named message hides the field.
		MessageAdapter.updateMessage(adapter, this.message, viewHolder);
	}

	@Override
	public void onProgress(int progress, String status) {
	}
}
