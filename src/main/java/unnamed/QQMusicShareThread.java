/*
 * Runs on a background thread to prepare a QQ music share. It downloads the image at imageUrl to a
 * local path, reads musicUrl and appId from the extras bundle and an app name from r(), then
 * passes them with the title, text and target URL to the static cn.sharesdk.tencent.qq.i.a.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.utils.BitmapHelper;

public final class QQMusicShareThread extends Thread {
    final cn.sharesdk.tencent.qq.i qqShare;
    final String imageUrl;
    final Bundle extras;
    final String title;
    final String text;
    final String targetUrl;

    public QQMusicShareThread(cn.sharesdk.tencent.qq.i qqShare, String imageUrl, Bundle extras, String title, String text, String targetUrl) {
        this.qqShare = qqShare;
        this.imageUrl = imageUrl;
        this.extras = extras;
        this.title = title;
        this.text = text;
        this.targetUrl = targetUrl;
    }

    @Override
    public final void run() {
        String imagePath = null;

        try {
            // The download is network I/O, which is why this runs on its own thread; if it throws,
            // the error is logged, imagePath stays null and the share still goes ahead without an
            // image.
            imagePath = BitmapHelper.downloadBitmap(cn.sharesdk.tencent.qq.i.a(this.qqShare), this.imageUrl);
        } catch (Throwable error) {
            cn.sharesdk.framework.utils.e.c(error);
        }

        String musicUrl = this.extras.getString("musicUrl");
        String appName = cn.sharesdk.framework.utils.b.a(cn.sharesdk.tencent.qq.i.b(qqShare)).r();
        String appId = this.extras.getString("appId");
        cn.sharesdk.tencent.qq.i.a(qqShare, this.title, this.text, this.targetUrl, imagePath, musicUrl, appName, appId);
    }
}
