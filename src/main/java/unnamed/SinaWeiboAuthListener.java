/*
 * Stores a Sina Weibo authorization result in the platform's credential store: nickname and
 * remind_in as extra fields, then the token, the expiry and uid as user id. It then passes the
 * token to b on the listener object and calls SinaWeibo.f. Errors and cancels are forwarded with
 * code 1 only when their guard accessor returns non-null. No token secret is written.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.sina.weibo.SinaWeibo;

public final class SinaWeiboAuthListener implements AuthorizeListener {
    final SinaWeibo weibo;
    final cn.sharesdk.sina.weibo.e listener;

    public SinaWeiboAuthListener(SinaWeibo weibo, cn.sharesdk.sina.weibo.e listener) {
        this.weibo = weibo;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Bundle bundle) {
        String userId = bundle.getString("uid");
        String token = bundle.getString("access_token");
        String expiresIn = bundle.getString("expires_in");
        // The nickname is read from the bundle key userName; a missing key stores null.
        SinaWeibo.a(this.weibo).put("nickname", bundle.getString("userName"));
        SinaWeibo.b(this.weibo).put("remind_in", bundle.getString("remind_in"));
        SinaWeibo.c(this.weibo).putToken(token);
        // A missing or non-numeric expires_in leaves 0 instead of aborting, so "abc" stores an
        // expiry of 0 while the token and uid are still saved.
        long expires = 0L;

        try {
            expires = Long.parseLong(expiresIn);
        } catch (Throwable ignored) {
            ;
        }

        SinaWeibo.d(this.weibo).putExpiresIn(expires);
        SinaWeibo.e(this.weibo).putUserId(userId);
        this.listener.b(token);
        SinaWeibo.f(this.weibo);
    }

    @Override
    public final void onError(Throwable error) {
        if(SinaWeibo.g(this.weibo) != null) {
            SinaWeibo.h(this.weibo).onError(this.weibo, 1, error);
        }

    }

    @Override
    public final void onCancel() {
        if(SinaWeibo.i(this.weibo) != null) {
            SinaWeibo.j(this.weibo).onCancel(this.weibo, 1);
        }

    }
}
