/*
 * Thread carrying an HttpFileManager, a remote URL, a local path and a CloudOperationCallback,
 * each fixed at construction in a final field.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

public final class CloudTransferThread extends Thread
{

	public CloudTransferThread(HttpFileManager manager, String url, String localPath, CloudOperationCallback callback)
	{
		super();
		this.manager = manager;
		this.remoteUrl = url;
		this.localPath = localPath;
		this.callback = callback;
	}

	final HttpFileManager manager;
	final String remoteUrl;
	final String localPath;
	final CloudOperationCallback callback;
}
