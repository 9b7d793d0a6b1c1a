/*
 * UI-thread step that sets a row's percentage label to the given integer plus a percent sign; for
 * example, 42 becomes "42%", with no clamping of the value.
 */
package unnamed;

import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

final class ProgressTextRunnable implements Runnable {
	final MessageProgressCallBack owner;
	private final ViewHolder holder;
	private final int percent;

	ProgressTextRunnable(MessageProgressCallBack owner, ViewHolder holder, int percent) {
		this.owner = owner;
		this.holder = holder;
		this.percent = percent;
	}

	public final void run() {
		this.holder.percentageView.setText((new StringBuilder(String.valueOf(this.percent))).append("%").toString());
	}
}
