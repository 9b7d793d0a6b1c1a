/*
 * Thread that delivers one stored error code and message to an EMCallBack. When it is started with
 * start(), the callback runs on this new thread rather than on the caller's.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

public final class ErrorCallbackThread extends Thread {

    public ErrorCallbackThread(EMChatManager em, EMCallBack callback, int errorCode,
                               String errorMsg) {
        chatManager = em;
        this.callback = callback;
        this.errorCode = errorCode;
        this.errorMessage = errorMsg;
    }

    final EMChatManager chatManager;
    private final EMCallBack callback;
    private final int errorCode;
    private final String errorMessage;

    @Override
    public final void run() {
        this.callback.onError(this.errorCode, this.errorMessage);
    }
}
