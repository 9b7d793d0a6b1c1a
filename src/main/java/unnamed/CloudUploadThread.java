/*
 * Thread carrying an HttpFileManager, an app key, a file path, a parameter map, a callback and two
 * more strings, each fixed at construction in a final field.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

public final class CloudUploadThread extends Thread
{
	public CloudUploadThread(HttpFileManager manager,String appKey, String username, String filePath,
			String shareSecret, Map params, CloudOperationCallback callback)
	{
		super();
		this.manager = manager;
		this.appKey = appKey;
		// The username argument is stored as fileName, and shareSecret is stored as token.
		this.fileName = username;
		this.path = filePath;
		this.token = shareSecret;
		this.params = params;
		this.callback = callback;
	}

	final HttpFileManager manager;
	final String fileName;
	final String path;
	final String token;
	final String appKey;
	final CloudOperationCallback callback;
	final Map params;
}
