/*
 * One-shot broadcast receiver. On its first broadcast it unregisters itself and calls finish on
 * the object g.a(page) returns. It then passes the extras to g.a or g.b, depending on the
 * com.tencent.sso.AUTH_RESULT flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class TencentWeiboSsoReceiver extends BroadcastReceiver {
    private cn.sharesdk.tencent.weibo.g page;

    public TencentWeiboSsoReceiver(cn.sharesdk.tencent.weibo.g page) {
        this.page = page;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Unregistering first stops further deliveries, so only one broadcast is handled.
        context.unregisterReceiver(this);
        cn.sharesdk.tencent.weibo.g.a(this.page).finish();
        Bundle extras = intent.getExtras();
        // The intent must carry extras, because getExtras returns null without them. A missing
        // flag counts as false, and those extras go to g.b.
        if(extras.getBoolean("com.tencent.sso.AUTH_RESULT", false)) {
            cn.sharesdk.tencent.weibo.g.a(this.page, extras);
        } else {
            cn.sharesdk.tencent.weibo.g.b(this.page, extras);
        }

    }
}
