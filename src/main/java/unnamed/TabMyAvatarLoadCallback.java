/*
 * Applies a downloaded avatar bitmap to the my-tab avatar view, with rounded corners scaled to the
 * screen density.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.selmerix.huying.tab.TabMyActivity;
import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class TabMyAvatarLoadCallback implements UrlImageViewCallback {
    /**
     * The density passed in by TabMyUserInfoCallback turns the 6-unit corner radius into pixels;
     * for example, 6 × 3.0 gives 18 px at density 3.0.
     */
    private final float scale;
    final TabMyUserInfoCallback owner;

    TabMyAvatarLoadCallback(TabMyUserInfoCallback tabMyUserInfoCallback, float f) {
        this.owner = tabMyUserInfoCallback;
        this.scale = f;
    }

    @Override
    public final void onLoaded(ImageView iv, Bitmap bmp, String url,
                               boolean loadedFromCache) {
        // A null bitmap leaves the avatar view and its radii unchanged.
        if (bmp != null) {
            TabMyActivity.getAvatarView(this.owner.activity).setxRadius(6.0F * this.scale);
            TabMyActivity.getAvatarView(this.owner.activity).setyRadius(6.0F * this.scale);
            TabMyActivity.getAvatarView(this.owner.activity).setImageBitmap(bmp);
        }
    }
}
