/*
 * Shows a failed upload on its row by hiding the progress bar and percentage label, revealing the
 * status icon, and toasting two joined string resources on the activity reached through the owning
 * UploadCallback's adapter.
 */
package unnamed;

import android.widget.Toast;
import android.view.View;

import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

final class UploadErrorRunnable implements Runnable {
	final UploadCallback callback;
	private final ViewHolder holder;

	UploadErrorRunnable(UploadCallback callback, ViewHolder holder) {
		this.callback = callback;
		this.holder = holder;
	}

	public final void run() {
		this.holder.progressBar.setVisibility(View.GONE);
		this.holder.percentageView.setVisibility(View.GONE);
		this.holder.statusView.setVisibility(View.VISIBLE);
		Toast.makeText(MessageAdapter.getActivity(this.callback.adapter), (new StringBuilder(String.valueOf(MessageAdapter.getActivity(this.callback.adapter).getString(2131296666)))).append(MessageAdapter.getActivity(this.callback.adapter).getString(2131296668)).toString(), 0).show();
	}
}
