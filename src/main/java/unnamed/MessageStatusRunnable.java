/*
 * Brings a message row's views in line with the message's send status. It touches views and shows
 * a toast, so it has to run on the UI thread. SUCCESS hides the progress bar and the status icon;
 * FAIL hides the bar, shows the status icon and shows a toast.
 */
package unnamed;

import android.widget.Toast;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Status;
import com.easemob.chat.EMMessage.Type;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

public final class MessageStatusRunnable implements Runnable {
	final MessageAdapter adapter;
	private final EMMessage message;
	private final ViewHolder holder;

	public MessageStatusRunnable(MessageAdapter adapter, EMMessage message, ViewHolder holder) {
		this.adapter = adapter;
		this.message = message;
		this.holder = holder;
	}

	public final void run() {
		// Video rows hide the percentage label whatever the status is.
		if(this.message.getType() == Type.VIDEO) {
			this.holder.percentageView.setVisibility(View.GONE);
		}

		// Any status other than SUCCESS or FAIL leaves the progress bar and status icon unchanged.
		if(this.message.status == Status.SUCCESS) {
			this.holder.progressBar.setVisibility(View.GONE);
			this.holder.statusView.setVisibility(View.GONE);
		} else if(this.message.status == Status.FAIL) {
			this.holder.progressBar.setVisibility(View.GONE);
			this.holder.statusView.setVisibility(View.VISIBLE);
			// The toast text joins two string resources and uses duration 0, Toast.LENGTH_SHORT.
			Toast.makeText(MessageAdapter.getActivity(this.adapter), (new StringBuilder(String.valueOf(MessageAdapter.getActivity(this.adapter).getString(2131296666)))).append(MessageAdapter.getActivity(this.adapter).getString(2131296668)).toString(), 0).show();
		}

	}
}
