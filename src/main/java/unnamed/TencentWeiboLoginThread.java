/*
 * Runs on a background thread that sends the code from params to helper.b. It reports through the
 * page's e.* accessors, each call guarded by a null check on a different accessor. A null result
 * gives a bare error, and a result containing errorCode gives an error message. Otherwise the
 * result is merged into params and params are completed.
 */
package unnamed;

import android.os.Bundle;

public final class TencentWeiboLoginThread extends Thread {
    final cn.sharesdk.tencent.weibo.e page;
    final Bundle params;

    public TencentWeiboLoginThread(cn.sharesdk.tencent.weibo.e page, Bundle params) {
        this.page = page;
        this.params = params;
    }

    @Override
    public final void run() {
        // exchange the received code and report the result to the authorize listener
        try {
            String code = this.params.getString("code");
            cn.sharesdk.tencent.weibo.h helper = cn.sharesdk.tencent.weibo.h.a(cn.sharesdk.tencent.weibo.e.a(page).a().getPlatform());
            Bundle result = helper.b(code);
            if(result == null) {
                if(cn.sharesdk.tencent.weibo.e.b(page) == null) {
                    return;
                }

                cn.sharesdk.tencent.weibo.e.c(page).onError(new Throwable());
                return;
            }

            if(result.containsKey("errorCode")) {
                if(cn.sharesdk.tencent.weibo.e.d(page) == null) {
                    return;
                }

                // For example, errorMsg "invalid code" with errorCode 2 gives "invalid code(2)"; a
                // missing errorMsg appears as the text null.
                String message = result.get("errorMsg") + "(" + result.get("errorCode") + ")";
                cn.sharesdk.tencent.weibo.e.e(page).onError(new Throwable(message));
            } else {
                // putAll writes into the original params, so the bundle that completes keeps code
                // and gains the result keys, and result values win on shared keys.
                this.params.putAll(result);
                if(cn.sharesdk.tencent.weibo.e.f(page) == null) {
                    return;
                }

                cn.sharesdk.tencent.weibo.e.g(page).onComplete(this.params);
            }
        } catch (Throwable error) {
            // The try also covers the onError and onComplete calls above, so an exception from
            // onComplete ends up reported as an error.
            if(cn.sharesdk.tencent.weibo.e.h(page) != null) {
                cn.sharesdk.tencent.weibo.e.i(page).onError(error);
            }
        }

    }
}
