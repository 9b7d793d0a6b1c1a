/*
 * Writes the progress that UploadCallback received into the row's percentage label, so a progress
 * of 75 shows as "75%".
 */
package unnamed;

import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

final class UploadPercentRunnable implements Runnable {
	final UploadCallback callback;
	private final ViewHolder holder;
	private final int percent;

	UploadPercentRunnable(UploadCallback callback, ViewHolder holder, int percent) {
		this.callback = callback;
		this.holder = holder;
		this.percent = percent;
	}

	public final void run() {
		this.holder.percentageView.setText((new StringBuilder(String.valueOf(this.percent))).append("%").toString());
	}
}
