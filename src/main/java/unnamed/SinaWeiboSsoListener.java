/*
 * Sina Weibo SSO listener that forwards a completed SSO only when its expires_in parses as a long.
 * Otherwise, and on any SSO failure, it logs the error and calls cn.sharesdk.sina.weibo.e.a with
 * the page and listener. Cancel passes straight to the listener.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.authorize.SSOListener;

public final class SinaWeiboSsoListener implements SSOListener {
    final cn.sharesdk.sina.weibo.e page;
    final AuthorizeListener listener;

    public SinaWeiboSsoListener(cn.sharesdk.sina.weibo.e page, AuthorizeListener listener) {
        this.page = page;
        this.listener = listener;
    }

    @Override
    public final void onFailed(Throwable error) {
        cn.sharesdk.framework.utils.e.c(error);
        cn.sharesdk.sina.weibo.e.a(this.page, this.listener);
    }

    @Override
    public final void onComplete(Bundle bundle) {
        // a missing or malformed expiry is treated as a failed SSO
        try {
            // The parsed value is discarded: "7200" passes the check, while null throws and is
            // routed to onFailed.
            Long.parseLong(bundle.getString("expires_in"));
        } catch (Throwable error) {
            this.onFailed(error);
            return;
        }

        // The original bundle is forwarded unchanged.
        this.listener.onComplete(bundle);
    }

    @Override
    public final void onCancel() {
        this.listener.onCancel();
    }
}
