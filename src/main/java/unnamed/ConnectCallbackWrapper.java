/*
 * Wraps a caller's EMCallBack so that the manager's own step runs first: i() on error and h() on
 * success, each before the same result is forwarded to the wrapped callback.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

public final class ConnectCallbackWrapper implements EMCallBack {

    public ConnectCallbackWrapper(EMChatManager em, EMCallBack callback) {
        this.chatManager = em;
        this.callback = callback;
    }

    final EMChatManager chatManager;
    private final EMCallBack callback;

    @Override
    public final void onError(int errorCode, String msg) {
        this.chatManager.i();
        this.callback.onError(errorCode, msg);
    }

    /**
     * Progress reports are dropped here, not forwarded.
     */
    @Override
    public final void onProgress(int progress, String status) {
    }

    @Override
    public final void onSuccess() {
        this.chatManager.h();
        this.callback.onSuccess();
    }
}
