/*
 * Handles the result of a QQ authorization. On success it copies open id, access token and expiry
 * from the bundle into the QQ platform's credential store with an empty token secret, hands the
 * open id and token to the page object, then calls QQ.g. Cancel and error go out through QQ.i or
 * QQ.b, each guarded by a null check on a different accessor (QQ.h or QQ.a).
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.tencent.qq.QQ;

public final class QQAuthListener implements AuthorizeListener {
    final QQ qq;
    final cn.sharesdk.tencent.qq.e page;

    public QQAuthListener(QQ qq, cn.sharesdk.tencent.qq.e page) {
        this.qq = qq;
        this.page = page;
    }

    @Override
    public final void onCancel() {
        if(QQ.h(qq) != null) {
            QQ.i(qq).onCancel(qq, 1);
        }

    }

    @Override
    public final void onComplete(Bundle bundle) {
        String openId = bundle.getString("open_id");
        String token = bundle.getString("access_token");
        String expiresIn = bundle.getString("expires_in");
        QQ.c(qq).putToken(token);
        QQ.d(qq).putTokenSecret("");
        // Long.parseLong throws on a missing or non-numeric expires_in and nothing here catches
        // it, so the user id, the page calls and QQ.g are skipped after the token is already
        // stored.
        QQ.e(qq).putExpiresIn(Long.parseLong(expiresIn));
        QQ.f(qq).putUserId(openId);
        page.b(openId);
        page.d(token);
        QQ.g(qq);
    }

    @Override
    public final void onError(Throwable error) {
        if(QQ.a(qq) != null) {
            QQ.b(qq).onError(qq, 1, error);
        }

    }
}
