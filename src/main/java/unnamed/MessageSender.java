/* The chat SDK's message sender, missing from the first commit: written from its caller (unnamed.VideoUploadCallback), over the chat SDK stand-in. */
package unnamed;

import android.content.Context;

import com.easemob.chat.EMChatConfig;
import com.easemob.chat.EMChatDB;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VideoMessageBody;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;
import com.easemob.exceptions.EaseMobException;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a message whose files are on the server already (VideoUploadCallback uploads a video, then its
 * thumbnail through uploadThumbnail, then sends).
 */
final class MessageSender {
	private final Context context;

	MessageSender(Context context) {
		this.context = context;
	}

	/** Keeps the message's new state. */
	static void updateMessage(EMMessage message) {
		EMChatDB.getInstance().updateMessage(message);
	}

	/**
	 * Uploads the thumbnail of the video message (the file given when it has none), on this thread;
	 * returns its "uuid" and "secret", empty when the upload failed.
	 */
	static Map<String, String> uploadThumbnail(MessageSender sender, File file, EMMessage message) {
		final Map<String, String> out = new HashMap<String, String>();
		String thumb = ((VideoMessageBody) message.getBody()).getLocalThumb();
		String path = thumb != null && new File(thumb).exists() ? thumb : file.getAbsolutePath();
		new HttpFileManager(sender.context).uploadFile(path, EMChatConfig.getInstance().APPKEY, null, new CloudOperationCallback() {
			public void onSuccess(String result) {
				try {
					JSONObject entity = new JSONObject(result).getJSONArray("entities").getJSONObject(0);
					out.put("uuid", entity.getString("uuid"));
					out.put("secret", entity.optString("share-secret", ""));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public void onError(String msg) {
			}

			public void onProgress(int progress) {
			}
		});
		return out;
	}

	/** Sends the message now, on this thread. */
	void sendMessage(EMMessage message) throws EaseMobException {
		EMChatManager.getInstance().sendMessage(message);
	}
}
