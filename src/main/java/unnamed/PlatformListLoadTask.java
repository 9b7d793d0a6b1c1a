/*
 * Loads the platform list with ShareSDK.getPlatformList in doInBackground, off the UI thread, then
 * in onPostExecute, on the UI thread, passes it to setData on the object PlatformListPage.a
 * returns.
 */
package unnamed;

import android.os.AsyncTask;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.theme.skyblue.PlatformListPage;

public final class PlatformListLoadTask extends AsyncTask<Void, Void, Platform[]> {
    final PlatformListPage page;

    public PlatformListLoadTask(PlatformListPage page) {
        this.page = page;
    }

    @Override
    protected final Platform[] doInBackground(Void... params) {
        return ShareSDK.getPlatformList();
    }

    @Override
    protected final void onPostExecute(Platform[] platforms) {
        // The array goes to setData as received, with no null check, together with the value
        // PlatformListPage.b reads from the same page.
        PlatformListPage.a(page).setData(platforms, PlatformListPage.b(page));
    }
}
