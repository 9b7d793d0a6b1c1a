package unnamed;

import android.webkit.WebView;

public final class QZoneWebViewClient extends cn.sharesdk.framework.m_2 {
    final cn.sharesdk.tencent.qzone.i page;

    public QZoneWebViewClient(cn.sharesdk.tencent.qzone.i page) {
        this.page = page;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The prefix test runs first, so a URL matching both goes only to the first branch, and a
        // null url skips both.
        if(url != null && url.startsWith(cn.sharesdk.tencent.qzone.i.b(page))) {
            cn.sharesdk.tencent.qzone.i.a(page, url);
        } else if(url != null && url.startsWith("mqzone://")) {
            cn.sharesdk.tencent.qzone.i.b(page, url);
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
