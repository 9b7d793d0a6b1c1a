/*
 * Waits for a preceding platform action. When that action succeeds, it reinstalls the saved
 * listener on the QZone platform and runs doShare with the saved parameters, so the share starts
 * only after that action succeeds. On error or cancel no share is attempted, and the saved
 * listener, if non-null, is told with action code 9.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform$ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qzone.QZone;

import java.util.HashMap;

public final class QZoneShareRetryListener implements PlatformActionListener {
    final QZone qzone;
    final PlatformActionListener listener;
    final Platform$ShareParams shareParams;

    public QZoneShareRetryListener(QZone qzone, PlatformActionListener listener, Platform$ShareParams shareParams) {
        this.qzone = qzone;
        this.listener = listener;
        this.shareParams = shareParams;
    }

    @Override
    public final void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // The listener is set before doShare so that the share's outcome is delivered to it; the
        // result map of the preceding action is ignored.
        qzone.setPlatformActionListener(this.listener);
        qzone.doShare(this.shareParams);
    }

    @Override
    public final void onError(Platform platform, int action, Throwable error) {
        if(this.listener != null) {
            this.listener.onError(platform, 9, error);
        }

    }

    @Override
    public final void onCancel(Platform platform, int action) {
        if(this.listener != null) {
            this.listener.onCancel(platform, 9);
        }

    }
}
