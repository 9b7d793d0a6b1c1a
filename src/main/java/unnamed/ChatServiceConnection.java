/*
 * Hands the bound chat service to the EMChatManager when Android connects the service, and clears
 * it on disconnection by passing null to the same EMChatManager.a overload.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatService;
import com.easemob.util.EMLog;

public final class ChatServiceConnection implements ServiceConnection {

    private ChatServiceConnection(EMChatManager em) {
        chatManager = em;
    }

    // The byte argument is unused.
    public ChatServiceConnection(EMChatManager em, byte marker) {
        this(em);
    }

    final EMChatManager chatManager;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        // The cast fails with ClassCastException if the binder is not an
        // EMChatService.LocalBinder.
        EMChatManager.a(this.chatManager, ((EMChatService.LocalBinder) binder).a());
        EMLog.d("chat", "service connected");
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        EMLog.d("chat", "EaseMobService is disconnected");
        // The cast makes the null argument resolve to the EMChatService overload of
        // EMChatManager.a.
        EMChatManager.a(this.chatManager, (EMChatService) null);
        EMLog.d("chat", "service disconnected");
    }
}
