/*
 * Turns uploaded byte counts into whole percentages for a CloudOperationCallback, using
 * HttpFileManager.a(manager) as the divisor.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.CustomMultiPartEntity$ProgressListener;
import com.easemob.cloud.HttpFileManager;

public final class UploadProgressListener implements CustomMultiPartEntity$ProgressListener
{

	public UploadProgressListener(HttpFileManager fileManager, CloudOperationCallback callback)
	{
		this.manager = fileManager;
		this.callback = callback;
	}

	@Override
	public final void transferred(long uploadSize)
	{
		// For example, 50 over 200 gives 25.0, which is cast to 25, and because the cast
		// truncates, 199 over 200 reports 99; a value of 100 is never passed on from here.
		int percent = (int) ((float) uploadSize / HttpFileManager.a(manager) * 100.0F);
		if (percent != 100)
			callback.onProgress(percent);
	}

	final HttpFileManager manager;
	final CloudOperationCallback callback;
}
