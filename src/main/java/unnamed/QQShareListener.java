/*
 * Relays the outcome of a QQ share to the QQ platform's own callbacks. Each callback reports a
 * fixed action code of 9 in place of the action it received, and runs only when its guarding
 * accessor returns non-null.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform$ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import java.util.HashMap;

public final class QQShareListener implements PlatformActionListener {
    final QQ qq;
    final Platform$ShareParams shareParams;

    public QQShareListener(QQ qq, Platform$ShareParams shareParams) {
        this.qq = qq;
        this.shareParams = shareParams;
    }

    @Override
    public final void onCancel(Platform platform, int action) {
        if(QQ.n(qq) != null) {
            QQ.o(qq).onCancel(qq, 9);
        }

    }

    @Override
    public final void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // The entries are copied into a new map, so a null result still yields a map and the
        // caller's map is left unchanged; the share parameters are then added under the key
        // ShareParams.
        HashMap<String, Object> data = new HashMap<>();
        if(result != null) {
            data.putAll(result);
        }
        data.put("ShareParams", this.shareParams);
        if(QQ.l(qq) != null) {
            QQ.m(qq).onComplete(qq, 9, data);
        }

    }

    @Override
    public final void onError(Platform platform, int action, Throwable error) {
        if(QQ.j(qq) != null) {
            QQ.k(qq).onError(this.qq, 9, error);
        }

    }
}
