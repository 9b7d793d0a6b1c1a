/*
 * Stores a Tencent Weibo authorization result. The token, an empty token secret, the expiry and
 * openid as user id go into the platform's credentials, with name, nick, openid and openkey as
 * extra fields. The token, name, user id and openkey are then read back through accessors and
 * passed to page.a before TencentWeibo.o runs. Errors and cancels are forwarded with code 1 behind
 * a null check.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.tencent.weibo.TencentWeibo;

public final class TencentWeiboAuthListener implements AuthorizeListener {
    final TencentWeibo weibo;
    final cn.sharesdk.tencent.weibo.h page;

    public TencentWeiboAuthListener(TencentWeibo weibo, cn.sharesdk.tencent.weibo.h page) {
        this.weibo = weibo;
        this.page = page;
    }

    @Override
    public final void onCancel() {
        if(TencentWeibo.p(weibo) != null) {
            TencentWeibo.q(weibo).onCancel(weibo, 1);
        }

    }

    @Override
    public final void onComplete(Bundle bundle) {
        String token = bundle.getString("access_token");
        String expiresIn = bundle.getString("expires_in");
        TencentWeibo.c(weibo).putToken(token);
        TencentWeibo.d(weibo).putTokenSecret("");
        // The expiry is parsed as an int, unlike the long used by the other listeners here. A
        // missing value, a non-numeric one or one beyond int range such as "3000000000" leaves 0.
        int expires = 0;

        try {
            expires = Integer.parseInt(expiresIn);
        } catch (Throwable ignored) {
            ;
        }

        TencentWeibo.e(weibo).putExpiresIn(expires);
        // openid is written twice, once as the user id and once as an extra field.
        TencentWeibo.f(weibo).putUserId(bundle.getString("openid"));
        TencentWeibo.g(weibo).put("name", bundle.getString("name"));
        TencentWeibo.h(weibo).put("nick", bundle.getString("nick"));
        TencentWeibo.i(weibo).put("openid", bundle.getString("openid"));
        TencentWeibo.j(weibo).put("openkey", bundle.getString("openkey"));
        // This call must come after the puts above, because its arguments are read back through
        // the platform's accessors rather than from the bundle.
        this.page.a(TencentWeibo.k(weibo).getToken(), TencentWeibo.l(weibo).get("name"), TencentWeibo.m(weibo).getUserId(), TencentWeibo.n(weibo).get("openkey"));
        TencentWeibo.o(weibo);
    }

    @Override
    public final void onError(Throwable error) {
        if(TencentWeibo.a(weibo) != null) {
            TencentWeibo.b(weibo).onError(weibo, 1, error);
        }

    }
}
