/*
 * Runs on the UI thread after an image send completes. For image messages it hides the row's
 * progress bar and percentage label, and for every message type it calls notifyDataSetChanged on
 * the adapter held by the owning callback.
 */
package unnamed;

import android.view.View;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Type;
import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

final class ImageSendDoneRunnable implements Runnable {
	final MessageProgressCallBack owner;
	private final EMMessage message;
	private final ViewHolder holder;

	ImageSendDoneRunnable(MessageProgressCallBack owner, EMMessage message, ViewHolder holder) {
		this.owner = owner;
		this.message = message;
		this.holder = holder;
	}

	public final void run() {
		if(this.message.getType() == Type.IMAGE) {
			this.holder.progressBar.setVisibility(View.GONE);
			this.holder.percentageView.setVisibility(View.GONE);
		}

		this.owner.adapter.notifyDataSetChanged();
	}
}
