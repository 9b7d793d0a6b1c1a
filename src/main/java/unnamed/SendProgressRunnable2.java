/*
 * Runs on the UI thread for each Timer tick while a message is sending. It writes the message's
 * progress into the row's percentage label, for example 35 as "35%". When the status becomes
 * SUCCESS or FAIL it hides the indicators and cancels the Timer, ending the polling; FAIL also
 * reveals the status icon and shows a toast.
 */
package unnamed;

import android.widget.Toast;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Status;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

import java.util.Timer;

final class SendProgressRunnable2 implements Runnable {
	final SendProgressTimerTask2 task;
	private final ViewHolder holder;
	private final EMMessage message;
	private final Timer timer;

	SendProgressRunnable2(SendProgressTimerTask2 task, ViewHolder holder, EMMessage message, Timer timer) {
		this.task = task;
		this.holder = holder;
		this.message = message;
		this.timer = timer;
	}

	public final void run() {
		// The indicators are shown unconditionally each tick and only hidden afterwards if the
		// send has ended.
		this.holder.progressBar.setVisibility(View.VISIBLE);
		this.holder.percentageView.setVisibility(View.VISIBLE);
		this.holder.percentageView.setText((new StringBuilder(String.valueOf(this.message.progress))).append("%").toString());
		// stop polling once the send has finished either way
		if(this.message.status == Status.SUCCESS) {
			this.holder.progressBar.setVisibility(View.GONE);
			this.holder.percentageView.setVisibility(View.GONE);
			// Timer.cancel drops all tasks scheduled on that Timer, so no further ticks post
			// runnables.
			this.timer.cancel();
		} else if(this.message.status == Status.FAIL) {
			this.holder.progressBar.setVisibility(View.GONE);
			this.holder.percentageView.setVisibility(View.GONE);
			this.holder.statusView.setVisibility(View.VISIBLE);
			// The failure toast concatenates two string resources and uses duration 0,
			// Toast.LENGTH_SHORT.
			Toast.makeText(MessageAdapter.getActivity(this.task.adapter), (new StringBuilder(String.valueOf(MessageAdapter.getActivity(this.task.adapter).getString(2131296666)))).append(MessageAdapter.getActivity(this.task.adapter).getString(2131296668)).toString(), 0).show();
			this.timer.cancel();
		}

	}
}
