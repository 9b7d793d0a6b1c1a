/*
 * Runnable that, holding the monitor returned by the reporter's static accessor, hands the
 * application context to the reporter's d field. Exceptions are logged; an Error is logged by
 * message, then the context goes to a further static call whose exceptions are only printed.
 */
package unnamed;

import android.content.Context;

import com.umeng.common.Log;

public final class ReportSendTask implements Runnable {
    private Context appContext;
    final com.umeng.analytics.d reporter;

    public ReportSendTask(com.umeng.analytics.d reporter, Context context) {
        this.reporter = reporter;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void run() {
        try {
            // Same monitor accessor as ReportFlushTask, so the two bodies share one lock object.
            synchronized (com.umeng.analytics.d.a(this.reporter)) {
                this.reporter.d.a(this.appContext);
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
