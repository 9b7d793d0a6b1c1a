/*
 * Runnable that, holding the monitor returned by the reporter's static accessor, passes the
 * application context to a static method of the reporter's class. Exceptions are logged; an Error
 * is logged by its message and the context then goes to a further static call, whose own
 * exceptions are only printed.
 */
package unnamed;

import android.content.Context;

import com.umeng.common.Log;

public final class ReportFlushTask implements Runnable {
    private Context appContext;
    final com.umeng.analytics.d reporter;

    public ReportFlushTask(com.umeng.analytics.d reporter, Context context) {
        this.reporter = reporter;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void run() {
        try {
            // ReportSendTask locks the object returned by the same accessor, so the two tasks
            // share that monitor.
            synchronized (com.umeng.analytics.d.a(this.reporter)) {
                com.umeng.analytics.d.a(this.reporter, this.appContext);
            }
        } catch (Exception e) {
            Log.b("MobclickAgent", "Exception occurred in ReportMessageHandler", e);
        } catch (Error e) {
            Log.b("MobclickAgent", "Error : " + e.getMessage());
            try {
                com.umeng.analytics.j.d(this.appContext);
            } catch (Exception inner) {
                inner.printStackTrace();
            }
        }
    }
}
