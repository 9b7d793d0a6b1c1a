/*
 * Handles the result of a video file upload. Progress is copied onto the message and passed to the
 * caller's callback. On success, the server's JSON reply is parsed for the file id and an optional
 * share secret. A thumbnail of the local file is then uploaded, and the body is filled in and the
 * message sent only when both ids are non-empty. Each failure path marks the message FAIL,
 * persists it, and, if a callback was given, reports progress 100 followed by error code -2.
 */
package unnamed;

import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VideoMessageBody;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpClientConfig;
import com.easemob.util.EMLog;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

final class VideoUploadCallback implements CloudOperationCallback {
	final MessageSender sender;                     
    private final String remoteFilePath;                     
    private final String localFilePath;
	private final EMMessage message;
    private final EMCallBack callback;
    private final VideoMessageBody body;                     
    VideoUploadCallback(MessageSender messagesender, String s, String s1, EMMessage emmessage, EMCallBack emcallback, VideoMessageBody videoMessageBody)                     
    { 
        sender = messagesender;		
        remoteFilePath = s;		
        localFilePath = s1;		
        message = emmessage;		
        callback = emcallback;		
        body = videoMessageBody;
    }                     
 
    public final void onError(String s)                     
    {                         
        EMLog.d("sender", (new StringBuilder("upload error:")).append(s).toString());                         
        // The message is stored as failed before the callback is told, so a listener that reloads
        // it sees FAIL.
        message.status = EMMessage.Status.FAIL;
        MessageSender.updateMessage(message);
        if(callback != null)                         
        {                             
            // Progress is forced to 100 before the error so a listener's progress display finishes
            // even on failure.
            callback.onProgress(100, null);                             
            callback.onError(-2, s);                         
        }                     
    }                     
 
    public final void onProgress(int i)                     
    {                         
        // Progress is kept on the message even with no callback, so the stored message tracks the
        // upload.
        message.progress = i;                         
        if(callback != null)                             
            callback.onProgress(i, null);                     
    }                     
 
    public final void onSuccess(String s) {
        // With these empty defaults, a parse failure ends in the empty-id failure branch below
        // instead of aborting.
        String shareSecret = "";
        String remotefilePath = "";
        try {
            JSONObject jsonobject = new JSONObject(s);
            // Only the first entity is read; a missing or empty array throws and lands in the
            // catch below.
            jsonobject = jsonobject.getJSONArray("entities").getJSONObject(0);
            remotefilePath = jsonobject.getString("uuid");
            if (jsonobject.has("share-secret")) {
                shareSecret = jsonobject.getString("share-secret");
            } else {
                shareSecret = "";
            }
        } catch (Exception exception) {
            EMLog.e("sender", (new StringBuilder("json parse exception remotefilePath:")).append(remoteFilePath).toString());
            shareSecret = "";
        }
 
        String thumbUrl;
        String thumbSecret;
        try {

            EMLog.d("sender", "start to upload encrypted thumbnail");
            // This upload runs even when the video reply could not be parsed. Any exception it
            // throws goes to the outer catch and fails the message.
            Map<String, String> params = MessageSender.uploadThumbnail(sender, new File(localFilePath),message);
            thumbUrl = params.get("uuid");
            thumbSecret = params.get("secret");

            String url = HttpClientConfig.getFileDirRemoteUrl()+thumbUrl;
            EMLog.d("sender", "thumbail uploaded to:" + url);
            // Either empty id fails the message with the same error text, and nothing is sent.
            if(TextUtils.isEmpty(remotefilePath))
            {
                message.status = EMMessage.Status.FAIL;
                MessageSender.updateMessage(message);
                if(callback != null)
                {
                    callback.onProgress(100, null);
                    callback.onError(-2, "upload file fail");
                }
            } else
            if(TextUtils.isEmpty(thumbUrl))
            {
                message.status = EMMessage.Status.FAIL;
                MessageSender.updateMessage(message);
                if(callback != null)
                {
                    callback.onProgress(100, null);
                    callback.onError(-2, "upload file fail");
                }
            } else
            {
                // The base URL is prefixed and each '#' is escaped as %23 so it is not read as a
                // URL fragment; for example, uuid "ab#c" becomes the base plus "ab%23c".
                remotefilePath = (new StringBuilder(String.valueOf(HttpClientConfig.getFileDirRemoteUrl()))).append(remotefilePath).toString().replaceAll("#", "%23");
                url = url.replaceAll("#", "%23");
                body.c = remotefilePath;
                // fall back to the file URL when there is no thumbnail URL
                body.f = TextUtils.isEmpty(url) ? remotefilePath: url;
                body.d = shareSecret;
                body.h = thumbSecret;
                // Sending comes only after all four body values are set, so the sent message
                // carries both URLs and both secrets.
                sender.sendMessage(message);
                EMLog.d("sender", (new StringBuilder("sent msg sucessfully:")).append(message.toString()).toString());
            }
        }
 
        catch(Exception e) {
            // Failures from the thumbnail upload, URL building or sending land here, and the
            // exception's message becomes the error text.
            e.printStackTrace();
            message.status = EMMessage.Status.FAIL;
            MessageSender.updateMessage(message);
            if (callback != null) {
                callback.onProgress(100, null);
                callback.onError(-2, e.getMessage());
            }
        }
	}
}
