/*
 * Thread that waits three seconds and then stops EMNotifier.a if its isPlaying check is true.
 */
package unnamed;

import com.easemob.chat.EMNotifier;

public final class RingtoneStopper extends Thread
{
    final EMNotifier notifier;

    public RingtoneStopper(EMNotifier notifier)
    {
        this.notifier = notifier;
    }


    /**
     * Stop play notification music
     */
    @Override
    public final void run() {
        // Any exception, including an interrupt during the sleep, is swallowed, and the stop is
        // skipped.
        try {
            Thread.sleep(3000L);
            if (EMNotifier.a.isPlaying()) {
                EMNotifier.a.stop();
            }
        } catch (Exception e) {
        }
    }
}
