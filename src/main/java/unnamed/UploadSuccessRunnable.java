/*
 * Clears a row's upload indicators after UploadCallback reports success, hiding both the progress
 * bar and the percentage label.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

final class UploadSuccessRunnable implements Runnable {
	final UploadCallback callback;
	private final ViewHolder holder;

	UploadSuccessRunnable(UploadCallback callback, ViewHolder holder) {
		this.callback = callback;
		this.holder = holder;
	}

	public final void run() {
		this.holder.progressBar.setVisibility(View.GONE);
		this.holder.percentageView.setVisibility(View.GONE);
	}
}
