/*
 * Handles the result of a QZone authorization. On success it stores the open id, access token and
 * expiry in the QZone platform's credential store with an empty token secret, passes the open id
 * and token to the page object, then calls QZone.g. Cancel and error are forwarded with code 1
 * only when their guard accessor returns non-null.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.tencent.qzone.QZone;

public final class QZoneAuthListener implements AuthorizeListener {
    final QZone qzone;
    final cn.sharesdk.tencent.qzone.f page;

    public QZoneAuthListener(QZone qzone, cn.sharesdk.tencent.qzone.f page) {
        this.qzone = qzone;
        this.page = page;
    }

    @Override
    public final void onCancel() {
        if(QZone.h(qzone) != null) {
            QZone.i(qzone).onCancel(qzone, 1);
        }

    }

    @Override
    public final void onComplete(Bundle bundle) {
        String openId = bundle.getString("open_id");
        String token = bundle.getString("access_token");
        String expiresIn = bundle.getString("expires_in");
        QZone.c(qzone).putToken(token);
        QZone.d(qzone).putTokenSecret("");
        // A missing or non-numeric expires_in makes Long.parseLong throw here, after the token is
        // stored but before the user id, the page calls and QZone.g.
        QZone.e(qzone).putExpiresIn(Long.parseLong(expiresIn));
        QZone.f(qzone).putUserId(openId);
        page.b(openId);
        page.c(token);
        QZone.g(qzone);
    }

    @Override
    public final void onError(Throwable error) {
        if(QZone.a(qzone) != null) {
            QZone.b(qzone).onError(qzone, 1, error);
        }

    }
}
