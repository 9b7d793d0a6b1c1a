/*
 * Reports chat send progress back to the message list. Each view update is posted to the UI thread
 * through the adapter's activity with runOnUiThread, together with the message and its row's
 * ViewHolder.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

public final class MessageProgressCallBack implements EMCallBack {
	final MessageAdapter adapter;
	private final EMMessage message;
	private final ViewHolder viewHolder;
	public MessageProgressCallBack(MessageAdapter adapterParam, EMMessage message, ViewHolder holder) {
		this.adapter=adapterParam;
		this.message=message;
		this.viewHolder=holder;
	}
	@Override
	public void onSuccess() {
		// On success, the message and its holder are handed to ImageSendDoneRunnable to update the
		// row.
		MessageAdapter.getActivity(adapter).runOnUiThread(new ImageSendDoneRunnable(this, message, viewHolder));
	}

	@Override
	public void onError(int code, String message) {
	}

	@Override
	public void onProgress(final int progress, String status) {
		// Progress is shown only for image messages; progress for other message types is ignored.
		if (message.getType() == EMMessage.Type.IMAGE) {
			MessageAdapter.getActivity(adapter).runOnUiThread(new ProgressTextRunnable(this, viewHolder, progress));
		}

	}
}
