/*
 * Relays a QZone share outcome to the QZone platform's callbacks with a fixed action code of 9.
 * Unlike QQShareListener, onComplete writes ShareParams into the map it receives instead of into a
 * copy.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform$ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qzone.QZone;

import java.util.HashMap;

public final class QZoneShareListener implements PlatformActionListener {
    final QZone qzone;
    final Platform$ShareParams shareParams;

    public QZoneShareListener(QZone qzone, Platform$ShareParams shareParams) {
        this.qzone = qzone;
        this.shareParams = shareParams;
    }

    @Override
    public final void onCancel(Platform platform, int action) {
        if(QZone.n(qzone) != null) {
            QZone.o(qzone).onCancel(this.qzone, 9);
        }

    }

    @Override
    public final void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        if(QZone.l(qzone) != null) {
            // The entry goes into the caller's own map, which must be non-null here. It is added
            // only when the guard passes.
            result.put("ShareParams", this.shareParams);
            QZone.m(qzone).onComplete(qzone, 9, result);
        }

    }

    @Override
    public final void onError(Platform platform, int action, Throwable error) {
        if(QZone.j(qzone) != null) {
            QZone.k(qzone).onError(this.qzone, 9, error);
        }

    }
}
