/*
 * Thread carrying an HttpFileManager, a CloudOperationCallback, a parameter map, a remote URL and
 * a local path, each fixed at construction in a final field.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

public final class CloudDownloadThread extends Thread
{
	public CloudDownloadThread(HttpFileManager manager, CloudOperationCallback callback, Map params, String url, String localPath)
	{
		super();
		this.manager = manager;
		this.callback = callback;
		this.remoteUrl = url;
		this.localPath = localPath;
		this.params = params;
	}

	final HttpFileManager manager;
	final CloudOperationCallback callback;
	final String remoteUrl;
	final String localPath;
	final Map params;
}
