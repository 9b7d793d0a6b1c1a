/*
 * Runs worker.a(request) on a new thread so it stays off the caller's thread; any exception ends
 * that thread uncaught.
 */
package unnamed;

public final class QQRequestThread extends Thread {
    final cn.sharesdk.tencent.qq.c_2 worker;
    final String request;

    public QQRequestThread(cn.sharesdk.tencent.qq.c_2 worker, String request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        this.worker.a(this.request);
    }
}
