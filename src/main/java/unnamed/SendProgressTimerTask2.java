/*
 * Background tick for send-progress polling. Each run hands a new SendProgressRunnable2 to
 * runOnUiThread on the adapter's activity, carrying the row holder, message and Timer so the view
 * work happens on the UI thread and can stop the Timer.
 */
package unnamed;

import com.easemob.chat.EMMessage;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

import java.util.Timer;
import java.util.TimerTask;

public final class SendProgressTimerTask2 extends TimerTask {
	final MessageAdapter adapter;
	private final ViewHolder holder;
	private final EMMessage message;
	private final Timer timer;

	public SendProgressTimerTask2(MessageAdapter adapter, ViewHolder holder, EMMessage message, Timer timer) {
		this.adapter = adapter;
		this.holder = holder;
		this.message = message;
		this.timer = timer;
	}

	public final void run() {
		MessageAdapter.getActivity(this.adapter).runOnUiThread(new SendProgressRunnable2(this, this.holder, this.message, this.timer));
	}
}
