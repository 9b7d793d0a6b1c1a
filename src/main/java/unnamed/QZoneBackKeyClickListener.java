/*
 * Starts a new QZoneBackKeyThread on each click, since Instrumentation's synchronous key sending
 * may not run on the main thread.
 */
package unnamed;

import android.view.View;

public final class QZoneBackKeyClickListener implements View.OnClickListener {
    final cn.sharesdk.tencent.qzone.i page;

    public QZoneBackKeyClickListener(cn.sharesdk.tencent.qzone.i page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        (new QZoneBackKeyThread(this)).start();
    }
}
