/*
 * On SSO completion, ignores the incoming bundle and builds a new one from fields d, h, f and e of
 * the object h.a(page) returns. It completes the listener with that bundle. A failure is logged
 * and passed to h.a(page, listener), and cancel passes straight through.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.authorize.SSOListener;

public final class TencentWeiboSsoListener implements SSOListener {
    final cn.sharesdk.tencent.weibo.h page;
    final AuthorizeListener listener;

    public TencentWeiboSsoListener(cn.sharesdk.tencent.weibo.h page, AuthorizeListener listener) {
        this.page = page;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Bundle bundle) {
        Bundle result = new Bundle();
        // d is stored as is, while the other fields pass through String.valueOf, so the expiry
        // reaches the listener as text.
        result.putString("access_token",  cn.sharesdk.tencent.weibo.h.a(page).d);
        result.putString("expires_in", String.valueOf(cn.sharesdk.tencent.weibo.h.a(page).h));
        result.putString("openid", String.valueOf(cn.sharesdk.tencent.weibo.h.a(page).f));
        result.putString("name", String.valueOf(cn.sharesdk.tencent.weibo.h.a(page).e));
        // name and nick both come from field e, so they always carry the same value.
        result.putString("nick", String.valueOf(cn.sharesdk.tencent.weibo.h.a(page).e));
        this.listener.onComplete(result);
    }

    @Override
    public final void onCancel() {
        this.listener.onCancel();
    }

    @Override
    public final void onFailed(Throwable error) {
        cn.sharesdk.framework.utils.e.c(error);
        cn.sharesdk.tencent.weibo.h.a(page, this.listener);
    }
}
