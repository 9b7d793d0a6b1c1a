/*
 * Starts a new QQBackKeyThread on each click, since Instrumentation's synchronous key sending may
 * not run on the main thread.
 */
package unnamed;

import android.view.View;

public final class QQBackKeyClickListener implements View.OnClickListener {
    final cn.sharesdk.tencent.qq.k page;

    public QQBackKeyClickListener(cn.sharesdk.tencent.qq.k page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        (new QQBackKeyThread(this)).start();
    }
}
