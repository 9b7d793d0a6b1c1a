/*
 * Runs worker.a(request) on a new thread so it stays off the caller's thread; any exception ends
 * that thread uncaught.
 */
package unnamed;

public final class QZoneRequestThread extends Thread {
    final cn.sharesdk.tencent.qzone.d worker;
    final String request;

    public QZoneRequestThread(cn.sharesdk.tencent.qzone.d worker, String request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        this.worker.a(this.request);
    }
}
