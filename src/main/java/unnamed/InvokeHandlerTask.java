/*
 * Runnable that calls either the handler's start or stop method with the application context,
 * chosen by the action code fixed at construction. Any exception is logged and swallowed, so the
 * thread running the task is not ended by it.
 */
package unnamed;

import android.content.Context;

import com.umeng.common.Log;

final class InvokeHandlerTask implements Runnable {
    final InvokeHandler invoker;
    private int action;
    private Context appContext;
    /**
     * A fresh lock per task serializes calls only within this instance, not across tasks.
     */
    private final Object lock;

    InvokeHandlerTask(InvokeHandler handler, Context context, int action) {
        this.invoker = handler;
        this.lock = new Object();
        this.appContext = context.getApplicationContext();
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            synchronized (this.lock) {
                // Action 0 starts, 1 stops; any other code does nothing.
                switch (this.action) {
                    case 0:
                        this.invoker.handleStart(this.appContext);
                        break;
                    case 1:
                        this.invoker.handleStop(this.appContext);
                        break;
                }
            }
        } catch (Exception e) {
            Log.b("MobclickAgent", "Exception occurred in invokehander.", e);
        }
    }
}
