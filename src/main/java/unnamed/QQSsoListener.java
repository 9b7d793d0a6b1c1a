/*
 * Adapts SSO results to an AuthorizeListener. Completion and cancel pass straight through, while
 * an SSO failure is handed to cn.sharesdk.tencent.qq.e.a with the same listener.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.authorize.SSOListener;

public final class QQSsoListener implements SSOListener {
    final cn.sharesdk.tencent.qq.e page;
    final AuthorizeListener listener;

    public QQSsoListener(cn.sharesdk.tencent.qq.e page, AuthorizeListener listener) {
        this.page = page;
        this.listener = listener;
    }

    @Override
    public final void onFailed(Throwable error) {
        // The error is not logged and is not passed to the listener's onError.
        cn.sharesdk.tencent.qq.e.a(this.page, this.listener);
    }

    @Override
    public final void onComplete(Bundle bundle) {
        this.listener.onComplete(bundle);
    }

    @Override
    public final void onCancel() {
        this.listener.onCancel();
    }
}
