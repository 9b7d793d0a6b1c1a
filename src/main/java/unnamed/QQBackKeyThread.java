package unnamed;

import android.app.Instrumentation;

/**
 * Presses back for the QQ page.
 */
final class QQBackKeyThread extends Thread {
    final QQBackKeyClickListener clickListener;

    QQBackKeyThread(QQBackKeyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // simulate the back key; if that fails, close the page and report a cancel
        try {
            (new Instrumentation()).sendKeyDownUpSync(4);
        } catch (Throwable error) {
            cn.sharesdk.framework.utils.e.c(error);
            this.clickListener.page.finish();
            // The cancel carries a null platform and action 0.
            cn.sharesdk.tencent.qq.k.a(this.clickListener.page).onCancel(null, 0);
        }

    }
}
