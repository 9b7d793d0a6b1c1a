/*
 * Installs itself as the process-wide default uncaught-exception handler, hands each non-null
 * throwable to the callback with the application context, then passes it on to the handler that
 * was installed before. setCallback must run before a non-null throwable arrives, because the
 * callback is invoked without a check.
 */
package unnamed;

import android.content.Context;

import com.umeng.common.Log;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private ExceptionCallback callback;
    private Context context;
    private Thread.UncaughtExceptionHandler previousHandler;

    public final void register(Context context) {
        // The identity check makes repeated register calls no-ops, so previousHandler never points
        // back at this handler and chaining cannot recurse.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            this.context = context.getApplicationContext();
            this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public final void setCallback(ExceptionCallback exceptionCallback) {
        this.callback = exceptionCallback;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        if (throwable == null) {
            Log.e("MobclickAgent", "Exception is null in handleException");
        } else {
            this.callback.onException(this.context, throwable);
        }
        // Chaining lets the earlier handler, such as the platform default, still run after
        // reporting.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
