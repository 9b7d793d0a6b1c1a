/*
 * EMCallBack for an upload that changes no views itself. Success, error and progress each post a
 * matching Runnable to the adapter's activity with runOnUiThread, so the view changes happen on
 * the UI thread whatever thread calls the callback.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.msg.MessageAdapter.ViewHolder;

public final class UploadCallback implements EMCallBack {
	final MessageAdapter adapter;
	private final ViewHolder holder;

	public UploadCallback(MessageAdapter adapter, ViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	public final void onSuccess() {
		MessageAdapter.getActivity(this.adapter).runOnUiThread(new UploadSuccessRunnable(this, this.holder));
	}

	/**
	 * The code and error text are not passed on; the UI step shows the same fixed toast for every
	 * error.
	 */
	public final void onError(int code, String error) {
		MessageAdapter.getActivity(this.adapter).runOnUiThread(new UploadErrorRunnable(this, this.holder));
	}

	public final void onProgress(int progress, String status) {
		MessageAdapter.getActivity(this.adapter).runOnUiThread(new UploadPercentRunnable(this, this.holder, progress));
	}
}
